/*
 * Drives a 4-digit keypad through up to three steps: enter the current passcode, enter a new one,
 * then repeat it. The starting step depends on the "flag" extra and on whether a passcode is
 * stored. submit checks each entry against the step, moves forward or back, and finishes once a
 * passcode is saved or removed. Only the SHA-256 hex string from digest is compared and stored.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.databinding.LayoutPasscodeViewBinding;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The notepad's passcode (4 digits): sets it, changes it (the current one first) or removes it (the current one
 * first), as the "flag" extra says. SharedPrefs keeps a digest of the passcode, not the digits.
 */
public class PasswordActivity extends EdgeToEdgeActivity {

    public static final int SET_PASSWORD = 0;
    public static final int CHANGE_PASSWORD = 1;
    public static final int REMOVE_PASSWORD = 2;
    /**
     * Digits per entry: typing stops at this many, and OK does nothing before it is reached.
     */
    private static final int LENGTH = 4;

    private enum Step { CURRENT, NEW, CONFIRM }

    private LayoutPasscodeViewBinding binding;
    private SharedPrefs prefs;
    private int flag;
    private Step step;
    private final StringBuilder typed = new StringBuilder();
    /**
     * This is the raw code from the NEW step, held only in memory until CONFIRM matches it.
     */
    private String newCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutPasscodeViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new SharedPrefs(this);
        flag = getIntent().getIntExtra("flag", SET_PASSWORD);
        // With no stored passcode every flag starts at NEW, and SET_PASSWORD always starts there.
        step = prefs.isSetPasswordOnNotepad() && flag != SET_PASSWORD ? Step.CURRENT : Step.NEW;
        TextView[] digits = {binding.number0, binding.number1, binding.number2, binding.number3, binding.number4,
                binding.number5, binding.number6, binding.number7, binding.number8, binding.number9};
        // Button i types digit i, so the array order must match the keys; each listener captures
        // its own digit string.
        for (int i = 0; i < digits.length; i++) {
            String digit = String.valueOf(i);
            digits[i].setOnClickListener(v -> {
                if (typed.length() < LENGTH) {
                    typed.append(digit);
                    showTyped();
                }
            });
        }
        binding.numberB.setOnClickListener(v -> {
            if (typed.length() > 0) {
                typed.setLength(typed.length() - 1);
                showTyped();
            }
        });
        binding.numberOK.setOnClickListener(v -> submit());
        binding.tvForgetPassword.setVisibility(View.GONE);
        showStep();
    }

    private void submit() {
        if (typed.length() < LENGTH) {
            return;
        }
        String code = typed.toString();
        // The entry is cleared before the step logic, so each step, including a retry after a
        // wrong or mismatched code, starts empty.
        typed.setLength(0);
        switch (step) {
            case CURRENT:
                // A wrong code shows a message and stays on the CURRENT step.
                if (!digest(code).equals(prefs.getNotepadPassword())) {
                    Toast.makeText(this, R.string.wrong, Toast.LENGTH_SHORT).show();
                } else if (flag == REMOVE_PASSWORD) {
                    prefs.setPasswordOnNotepad(false);
                    prefs.setNotepadPassword(null);
                    finish();
                    return;
                } else {
                    step = Step.NEW;
                }
                break;
            case NEW:
                newCode = code;
                step = Step.CONFIRM;
                break;
            case CONFIRM:
                if (code.equals(newCode)) {
                    prefs.setNotepadPassword(digest(code));
                    prefs.setPasswordOnNotepad(true);
                    finish();
                    return;
                }
                Toast.makeText(this, R.string.please_enter_confirm_password, Toast.LENGTH_SHORT).show();
                // A mismatch drops back to NEW, so both entries must be typed again.
                step = Step.NEW;
                break;
        }
        showStep();
    }

    private void showStep() {
        int tip = step == Step.CURRENT ? R.string.please_enter_old_password
                : step == Step.NEW ? R.string.please_enter_new_password : R.string.please_enter_new_confirm_password;
        binding.tvInputTip.setText(tip);
        showTyped();
    }

    private void showTyped() {
        binding.layoutPsd.removeAllViews();
        // Always draws LENGTH marks, filled ones for typed digits and hollow ones for the rest;
        // with "12" typed that is two filled, then two hollow.
        for (int i = 0; i < LENGTH; i++) {
            TextView dot = new TextView(this);
            dot.setText(i < typed.length() ? "\u25CF" : "\u25CB");
            dot.setTextSize(24);
            dot.setPadding(12, 0, 12, 0);
            binding.layoutPsd.addView(dot);
        }
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256 and writes each of the 32 bytes as two lowercase hex
     * digits, 64 characters in all; a byte of -1 becomes "ff" and 10 becomes "0a". A platform
     * without SHA-256 raises IllegalStateException.
     */
    static String digest(String code) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
