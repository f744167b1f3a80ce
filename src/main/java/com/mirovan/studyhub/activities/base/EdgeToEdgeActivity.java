package com.mirovan.studyhub.activities.base;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Base of the screens that draw behind the system bars: edge-to-edge is switched on before the content is set,
 * and each screen picks the colour of the status and navigation bar icons to stand out from its own content.
 */
public class EdgeToEdgeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
    }

    /** Shows the system bar icons in the given colour: dark icons for a dark colour, light ones otherwise. */
    protected void updateSystemBarIconsColor(@ColorRes int iconColorRes) {
        boolean darkIcons = ColorUtils.calculateLuminance(ContextCompat.getColor(this, iconColorRes)) < 0.5;
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(darkIcons);
        controller.setAppearanceLightNavigationBars(darkIcons);
    }
}
