/*
 * Shows one set of flashcards at a time, with a 3D flip between term and definition and
 * previous/next buttons. The intent supplies either a set id or a parcelable list. The activity
 * passes it to FlashcardViewViewModel, then redraws from that model's setName, flashcards and
 * currentCardIndex observers. currentFlashcards, currentCardIndex and isShowingFront mirror the
 * ViewModel and the visible side of the card. Bindings, animators and listeners are set up before
 * the observers are attached and before loading starts, because every observer callback touches
 * them.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.flashcards.data.Flashcard
import com.mirovan.studyhub.databinding.ActivityFlashcardViewBinding
import com.mirovan.studyhub.databinding.ItemFlashcardViewerBinding

class FlashcardViewActivity : EdgeToEdgeActivity() {

    private lateinit var binding: ActivityFlashcardViewBinding
    /**
     * Bound to the root of the included viewer layout so its inner views (sides, texts, card) can
     * be reached separately from the main binding.
     */
    private lateinit var flashcardViewerBinding: ItemFlashcardViewerBinding
    private lateinit var viewModel: FlashcardViewViewModel

    // Card flip animations
    private lateinit var frontAnimation: AnimatorSet
    /**
     * Both animators are reused for both flip directions; flipCard swaps which side each one
     * targets with setTarget.
     */
    private lateinit var backAnimation: AnimatorSet

    /**
     * Local copy of the last list emitted by the ViewModel; the index observer checks it before
     * drawing, so an index arriving before the list draws nothing.
     */
    private var currentFlashcards: List<Flashcard> = emptyList()
    /**
     * -1 means no card has been shown yet, and flipCard does nothing while it holds that value.
     */
    private var currentCardIndex: Int = -1
    private var isShowingFront = true // To track if front or back is visible

    companion object {
        const val EXTRA_SET_ID = "extra_set_id"
        const val EXTRA_SET_NAME = "extra_set_name"
        const val EXTRA_FLASHCARDS_LIST = "extra_flashcards_list"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashcardViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        setupSystemBarInsets()

        flashcardViewerBinding = ItemFlashcardViewerBinding.bind(binding.includedFlashcardViewer.root)

        viewModel = ViewModelProvider(this).get(FlashcardViewViewModel::class.java)

        setupToolbar()
        setupAnimations()
        setupClickListeners()
        observeViewModel()

        // Get data from intent
        val setId = intent.getLongExtra(EXTRA_SET_ID, -1L)
        val setName = intent.getStringExtra(EXTRA_SET_NAME)
        // From API 33 the typed overload is used; older versions fall back to the untyped one.
        val flashcardsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(EXTRA_FLASHCARDS_LIST, Flashcard::class.java)
        } else {
            intent.getParcelableArrayListExtra(EXTRA_FLASHCARDS_LIST)
        }

        // A set id takes precedence over a passed list; -1L is the default returned when the extra
        // is absent. With neither extra present, the empty state is shown instead.
        if (setId != -1L) {
            viewModel.loadFlashcardsById(setId, setName)
        } else if (flashcardsList != null) {
            viewModel.loadFlashcardsDirectly(flashcardsList, setName)
        } else {
            showNoFlashcardsMessage(true, "No flashcards provided.")
        }
    }

    private fun setupToolbar() {
        binding.imageArrowBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupAnimations() {
        val scale = resources.displayMetrics.density
        // Camera distance is scaled by screen density so the perspective of the rotation stays
        // similar across screens; at density 2.0 this gives 16000.
        flashcardViewerBinding.frontSideViewer.cameraDistance = 8000 * scale
        flashcardViewerBinding.backSideViewer.cameraDistance = 8000 * scale

        frontAnimation = AnimatorInflater.loadAnimator(this, R.animator.card_flip_front) as AnimatorSet
        backAnimation = AnimatorInflater.loadAnimator(this, R.animator.card_flip_back) as AnimatorSet
    }

    private fun flipCard() {
        if (currentFlashcards.isNotEmpty() && currentCardIndex != -1) {
            if (isShowingFront) {
                frontAnimation.setTarget(flashcardViewerBinding.frontSideViewer)
                backAnimation.setTarget(flashcardViewerBinding.backSideViewer)
                frontAnimation.start()
                backAnimation.start()

                // After 150 ms the outgoing side is hidden and the incoming side shown, while the
                // animators started above are still running.
                flashcardViewerBinding.root.postDelayed({
                    flashcardViewerBinding.frontSideViewer.visibility = View.GONE
                    flashcardViewerBinding.backSideViewer.visibility = View.VISIBLE
                }, 150)
            } else {
                // Reversed targets: the animator that turned the front away now turns the back
                // away, and the other brings the front in.
                frontAnimation.setTarget(flashcardViewerBinding.backSideViewer)
                backAnimation.setTarget(flashcardViewerBinding.frontSideViewer)
                frontAnimation.start()
                backAnimation.start()

                flashcardViewerBinding.root.postDelayed({
                    flashcardViewerBinding.backSideViewer.visibility = View.GONE
                    flashcardViewerBinding.frontSideViewer.visibility = View.VISIBLE
                }, 150)
            }
            // Toggled as soon as the flip starts, not when the delayed visibility swap runs.
            isShowingFront = !isShowingFront
        }
    }

    private fun setupClickListeners() {
        flashcardViewerBinding.cardFlashcardViewer.setOnClickListener { flipCard() }

        binding.btnNextCard.setOnClickListener {
            // The ViewModel owns the index; the redraw happens in the currentCardIndex observer,
            // not here.
            viewModel.navigateToNextCard()
        }

        binding.btnPreviousCard.setOnClickListener {
            viewModel.navigateToPreviousCard()
        }

        binding.btnCreateNewFlashcards.setOnClickListener {
            startActivity(Intent(this, FlashcardFactoryActivity::class.java))
            // Finishing here means leaving the factory screen does not return to this viewer.
            finish()
        }
    }

    private fun observeViewModel() {
        viewModel.setName.observe(this) { name ->
            binding.toolbarTitle.text = name
        }

        // Redraws here as well as in the index observer, because the index may already be set by
        // the time the list arrives.
        viewModel.flashcards.observe(this) { flashcards ->
            currentFlashcards = flashcards
            showNoFlashcardsMessage(currentFlashcards.isEmpty())
            // Immediately update display once flashcards are loaded and index is valid
            if (viewModel.currentCardIndex.value != null && viewModel.currentCardIndex.value!! >= 0) {
                updateCardDisplay(viewModel.currentCardIndex.value!!)
            }
        }

        // A null or -1 index with a non-empty list is ignored; with an empty list the empty state
        // is shown.
        viewModel.currentCardIndex.observe(this) { index ->
            if (index != null && index != -1 && currentFlashcards.isNotEmpty()) {
                currentCardIndex = index

                // Instantly flip to front on any navigation (before updateCardDisplay marks the
                // front as showing)
                if (!isShowingFront) {
                    // Any partly flipped or back-facing card is reset without animation before the
                    // new card's text is written.
                    flipCardToFrontInstantly()
                }
                updateCardDisplay(index) // Update the text content

            } else if (currentFlashcards.isEmpty()) {
                showNoFlashcardsMessage(true)
            }
        }
    }

    // Instantly resets the card to its front state without animation
    private fun flipCardToFrontInstantly() {
        // Cancel any ongoing animations to prevent conflicts
        frontAnimation.cancel()
        // Cancelling leaves both sides at whatever rotation and alpha they had mid-flip, so those
        // properties are reset explicitly below.
        backAnimation.cancel()

        // Ensure front is fully visible and back is not
        flashcardViewerBinding.frontSideViewer.alpha = 1f
        flashcardViewerBinding.frontSideViewer.rotationY = 0f
        flashcardViewerBinding.backSideViewer.alpha = 0f
        flashcardViewerBinding.backSideViewer.rotationY = 0f // Reset rotation for back side

        flashcardViewerBinding.frontSideViewer.visibility = View.VISIBLE
        flashcardViewerBinding.backSideViewer.visibility = View.GONE
        isShowingFront = true
    }


    private fun updateCardDisplay(index: Int) {
        // An out-of-range index shows an error message in the empty-state area instead of
        // throwing.
        if (index >= 0 && index < currentFlashcards.size) {
            showNoFlashcardsMessage(false)
            val flashcard = currentFlashcards[index]
            flashcardViewerBinding.textTermViewer.text = flashcard.term
            flashcardViewerBinding.textDefinitionViewer.text = flashcard.definition

            // The front-to-back flip is handled by observeViewModel if needed.
            // Here, we just update the content and ensure visibility for the *current* state.
            flashcardViewerBinding.frontSideViewer.visibility = View.VISIBLE
            flashcardViewerBinding.backSideViewer.visibility = View.GONE
            // A newly shown card always starts on its term side, matching the visibility set just
            // above.
            isShowingFront = true // Always set to front after a new card is loaded

            // With 5 cards, index 0 shows "1 / 5" with previous disabled and next enabled; index 4
            // shows "5 / 5" with next disabled.
            binding.textCardCounter.text = "${index + 1} / ${currentFlashcards.size}"
            binding.btnPreviousCard.isEnabled = index > 0
            binding.btnNextCard.isEnabled = index < currentFlashcards.size - 1
        } else {
            showNoFlashcardsMessage(true, "Error displaying card.")
        }
    }

    /**
     * Showing the message hides both the card viewer and the navigation controls; hiding it
     * restores them.
     */
    private fun showNoFlashcardsMessage(show: Boolean, message: String = "No flashcards available.") {
        if (show) {
            binding.emptyStateLayout.visibility = View.VISIBLE
            binding.includedFlashcardViewer.root.visibility = View.GONE
            binding.layoutNavigationControls.visibility = View.GONE
            // The message view is looked up by id on every call rather than kept in a field.
            val emptyMsgTextView: TextView = binding.emptyStateLayout.findViewById(R.id.empty_state_message)
            emptyMsgTextView.text = message
        } else {
            binding.emptyStateLayout.visibility = View.GONE
            binding.includedFlashcardViewer.root.visibility = View.VISIBLE
            binding.layoutNavigationControls.visibility = View.VISIBLE
        }
    }

    private fun setupSystemBarInsets() {
        val headerLayout = binding.headerLayout
        // Initial padding is captured once, so each inset dispatch adds the status bar height to
        // the original value instead of piling up; with a top padding of 16 and an inset of 24 the
        // result stays 40 on every pass.
        val initialHeaderPaddingTop = headerLayout.paddingTop
        val initialHeaderPaddingBottom = headerLayout.paddingBottom
        val initialHeaderPaddingStart = headerLayout.paddingStart
        val initialHeaderPaddingEnd = headerLayout.paddingEnd

        ViewCompat.setOnApplyWindowInsetsListener(headerLayout) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(
                initialHeaderPaddingStart,
                initialHeaderPaddingTop + statusBarInsets.top,
                initialHeaderPaddingEnd,
                initialHeaderPaddingBottom
            )
            // The insets are returned unconsumed, so other views can still receive them.
            insets
        }
        updateSystemBarIconsColor(R.color.colorBlack)
    }
}
