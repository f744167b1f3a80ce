package com.mirovan.sellie.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mirovan.sellie.fragments.LostFoundFragment
import com.mirovan.studyhub.databinding.ActivityLostFoundBinding
import dagger.hilt.android.AndroidEntryPoint

/** Lost and found home: hosts LostFoundFragment under the app's toolbar. */
@AndroidEntryPoint(AppCompatActivity::class)
class LostFoundActivity : Hilt_LostFoundActivity() {

    private lateinit var binding: ActivityLostFoundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLostFoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarMain.tvToolbarTitle.text = "Lost & Found"
        binding.toolbarMain.imageArrowBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, LostFoundFragment())
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, LostFoundActivity::class.java)
    }
}
