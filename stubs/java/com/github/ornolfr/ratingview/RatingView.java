// Stand-in for com.github.ornolfr.ratingview.RatingView (a star rating view): the platform's rating bar, which keeps
// the rating (getRating/setRating) and lets the user set it.
package com.github.ornolfr.ratingview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class RatingView extends AppCompatRatingBar {
    public RatingView(Context context) {
        super(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
