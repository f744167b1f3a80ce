/*
 * Shows flashcards in a RecyclerView, each card flipping between a front and a back side when
 * tapped. The ListAdapter diffs submitted lists with FlashcardDiffCallback, and onBindViewHolder
 * hands each item to the holder's bind. Holders are recycled, so bind resets views, flip state and
 * animators before any tap can reach flipCard, which relies on the animators bind loaded.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.R
import com.mirovan.studyhub.ai.flashcards.data.Flashcard
import com.mirovan.studyhub.databinding.ItemFlashcardBinding

class FlashcardAdapter : ListAdapter<Flashcard, FlashcardAdapter.FlashcardViewHolder>(FlashcardDiffCallback()) {

    class FlashcardViewHolder(private val binding: ItemFlashcardBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var frontAnimation: AnimatorSet
        private lateinit var backAnimation: AnimatorSet
        private var isShowingFront = true

        fun bind(flashcard: Flashcard) {
            binding.textTerm.text = flashcard.term
            binding.textDefinition.text = flashcard.definition
            // Stops animators still running from this holder's previous item; the check is needed
            // because the lateinit fields are unset on the first bind.
            if (::frontAnimation.isInitialized) {
                frontAnimation.cancel()
                backAnimation.cancel()
            }
            // A recycled view may be mid-flip, so rotation, alpha and visibility are restored to
            // show only the front side.
            binding.frontSide.rotationY = 0f
            binding.frontSide.alpha = 1f
            binding.backSide.rotationY = 0f
            binding.backSide.alpha = 1f
            binding.frontSide.visibility = View.VISIBLE
            binding.backSide.visibility = View.GONE
            isShowingFront = true

            val context = binding.root.context
            setupAnimations(context)

            binding.root.setOnClickListener { flipCard() }
        }

        private fun setupAnimations(context: Context) {
            frontAnimation = AnimatorInflater.loadAnimator(context, R.animator.card_flip_front) as AnimatorSet
            backAnimation = AnimatorInflater.loadAnimator(context, R.animator.card_flip_back) as AnimatorSet
        }

        private fun flipCard() {
            if (isShowingFront) {
                // The animators are retargeted on every flip: card_flip_front drives the side now
                // visible and card_flip_back the side now hidden.
                frontAnimation.setTarget(binding.frontSide)
                backAnimation.setTarget(binding.backSide)
                frontAnimation.start()
                backAnimation.start()
                // Visibility swaps 100 ms after the animators start; until then the back side
                // stays GONE.
                binding.frontSide.postDelayed({
                    binding.frontSide.visibility = View.GONE
                    binding.backSide.visibility = View.VISIBLE
                }, 100)
            } else {
                // Mirror of the branch above: card_flip_front now targets the back side and
                // card_flip_back the front.
                frontAnimation.setTarget(binding.backSide)
                backAnimation.setTarget(binding.frontSide)
                frontAnimation.start()
                backAnimation.start()
                binding.backSide.postDelayed({
                    binding.backSide.visibility = View.GONE
                    binding.frontSide.visibility = View.VISIBLE
                }, 100)
            }
            // Toggled at once, not in the delayed runnable, so a second tap within 100 ms already
            // takes the opposite branch.
            isShowingFront = !isShowingFront
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlashcardViewHolder {
        val binding = ItemFlashcardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlashcardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FlashcardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
