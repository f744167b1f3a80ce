package com.mirovan.sellie.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.mirovan.sellie.adapters.ImagePagerAdapter
import com.mirovan.studyhub.databinding.ActivityFullScreenImageBinding

/** Swipeable full-screen images: "extra_images" (URLs) opened at "extra_position". */
class FullScreenImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFullScreenImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val images = intent.getStringArrayListExtra(EXTRA_IMAGES).orEmpty()
        binding.viewPagerFullImages.adapter = ImagePagerAdapter(images)
        binding.viewPagerFullImages.setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0), false)
        if (images.size > 1) {
            TabLayoutMediator(binding.tabIndicatorFull, binding.viewPagerFullImages) { _, _ -> }.attach()
        } else {
            binding.tabIndicatorFull.visibility = View.GONE
        }
        binding.buttonClose.setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_IMAGES = "extra_images"
        const val EXTRA_POSITION = "extra_position"
    }
}
