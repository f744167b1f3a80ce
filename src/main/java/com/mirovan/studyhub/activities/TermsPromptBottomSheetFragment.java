/*
 * Shows a bottom sheet that reminds the user to accept the terms and closes itself when its OK
 * button is pressed.
 */
package com.mirovan.studyhub.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirovan.studyhub.databinding.BottomSheetTermsPromptBinding;

/** Reminds the user to accept the terms before signing in; OK closes it. */
public class TermsPromptBottomSheetFragment extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching to container, because the dialog fragment places
        // the returned root itself.
        BottomSheetTermsPromptBinding binding = BottomSheetTermsPromptBinding.inflate(inflater, container, false);
        binding.btnOk.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
