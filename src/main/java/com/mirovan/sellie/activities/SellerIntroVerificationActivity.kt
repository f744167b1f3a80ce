/*
 * Shows the seller verification intro screen and lets the user start verification or leave.
 * onCreate must inflate and set the binding before setupUI runs, because setupUI reads the toolbar
 * and buttons from it. Starting verification hands off to SellerVerificationActivity and closes
 * this screen; Skip and Up just close it.
 */
package com.mirovan.sellie.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mirovan.studyhub.databinding.ActivitySellerIntroVerificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SellerIntroVerificationActivity : Hilt_SellerIntroVerificationActivity() {

    /**
     * lateinit with no default, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySellerIntroVerificationBinding

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SellerIntroVerificationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellerIntroVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Seller Verification"

        binding.buttonStartVerification.setOnClickListener {
            startVerificationProcess()
        }

        binding.buttonSkipForNow.setOnClickListener {
            finish()
        }
    }

    private fun startVerificationProcess() {
        val intent = SellerVerificationActivity.newIntent(this)
        startActivity(intent)
        // Finishing after the start removes this intro from the back stack, so Back from the
        // verification screen does not land here again.
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
