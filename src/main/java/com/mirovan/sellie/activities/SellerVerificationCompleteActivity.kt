/*
 * Confirms that a seller verification was submitted and offers two exits, both of which reopen
 * SellieHomeActivity and close this screen. Home and Profile use the same intent flags and differ
 * only in a boolean extra that asks the home screen to show the profile. The toolbar Up arrow
 * takes the Home route, so it never just pops back into the verification flow.
 */
package com.mirovan.sellie.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mirovan.sellie.SellieHomeActivity
import com.mirovan.studyhub.databinding.ActivitySellerVerificationCompleteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SellerVerificationCompleteActivity : Hilt_SellerVerificationCompleteActivity() {

    private lateinit var binding: ActivitySellerVerificationCompleteBinding

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SellerVerificationCompleteActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellerVerificationCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Verification Submitted"

        // Button 1: Goes back to Home
        binding.buttonBackToHome.setOnClickListener {
            navigateToHome()
        }

        // Button 2: Goes to Profile
        binding.buttonViewProfile.setOnClickListener {
            navigateToProfile()
        }
    }

    private fun navigateToHome() {
        val intent = Intent(this, SellieHomeActivity::class.java)
        // CLEAR_TOP removes every activity above an existing SellieHomeActivity in the task, so
        // the verification screens do not stay behind the home screen; finish() then closes this
        // one too.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun navigateToProfile() {
        // We go to SellieHomeActivity but ask it to show the profile.
        val intent = Intent(this, SellieHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Pass an extra so SellieHomeActivity knows to open the profile
        intent.putExtra("navigate_to_profile", true)
        startActivity(intent)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Unlike the intro screen's Up, which only finishes, this clears back to home, since the
        // submitted verification flow should not be re-entered.
        navigateToHome()
        return true
    }
}
