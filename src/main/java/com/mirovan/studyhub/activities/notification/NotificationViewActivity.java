/*
 * Fills the single-notification screen from four string extras (title, message, imgUrl, time),
 * showing a missing title, message or time as empty text.
 */
package com.mirovan.studyhub.activities.notification;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityNotificationViewBinding;

/** Shows one in-app notification that has neither a downloaded file nor a web link: title, message, time, image. */
public class NotificationViewActivity extends EdgeToEdgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationViewBinding binding = ActivityNotificationViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        String imgUrl = getIntent().getStringExtra("imgUrl");
        String time = getIntent().getStringExtra("time");

        binding.notificationTitleTv.setText(title != null ? title : "");
        binding.notificationMessageTv.setText(message != null ? message : "");
        binding.notificationTimeTv.setText(time != null ? time : "");
        // A null or empty imgUrl hides the image view; otherwise Glide loads it and shows the
        // placeholder while it loads.
        if (imgUrl == null || imgUrl.isEmpty()) {
            binding.notificationImage.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(imgUrl).placeholder(R.drawable.placeholder_image).into(binding.notificationImage);
        }
        // Asks for dark system bar icons on this screen's background.
        updateSystemBarIconsColor(R.color.colorBlack);
    }
}
