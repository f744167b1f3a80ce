/*
 * Fills a bottom sheet with one folder's details, read from the fragment arguments under fixed
 * keys, and closes on either close control; nothing is written back.
 */
package com.mirovan.studyhub.activities.studylist.legacy;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirovan.studyhub.databinding.BottomSheetFolderDetailsBinding;

/** A folder's details (name, category, icon, file count, last update, public state) from its arguments. */
public class FolderDetailsBottomSheet extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomSheetFolderDetailsBinding b = BottomSheetFolderDetailsBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException when the sheet has no arguments, so
        // callers must set them before showing it.
        Bundle args = requireArguments();
        b.tvFolderName.setText(args.getString("folder_name"));
        b.tvCategory.setText(args.getString("category"));
        // An icon id of 0, which getInt also returns for a missing key, leaves the layout's
        // default image.
        if (args.getInt("icon_res_id") != 0) b.imageViewFolderIcon.setImageResource(args.getInt("icon_res_id"));
        b.tvFileCount.setText(args.getInt("file_count") + " files");
        // A missing timestamp reads as 0 and is formatted as that epoch instant in the device's
        // time zone.
        b.tvLastUpdated.setText("Last updated: " + DateFormat.format("dd MMM yyyy, HH:mm", args.getLong("last_updated")));
        boolean isPublic = args.getBoolean("is_public");
        String key = args.getString("firebase_key");
        // The key is appended in brackets only for a public folder that has one, as in "Public
        // (abc)"; a private folder shows just "Private".
        b.tvPublicStatus.setText(isPublic ? "Public" + (key != null ? " (" + key + ")" : "") : "Private");
        b.tvFileList.setVisibility(View.GONE);
        b.buttonClose.setOnClickListener(v -> dismiss());
        b.ivClose.setOnClickListener(v -> dismiss());
        return b.getRoot();
    }
}
