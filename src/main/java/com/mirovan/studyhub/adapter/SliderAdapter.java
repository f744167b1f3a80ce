/*
 * Supplies ViewPager pages for the featured books, each page showing the title and a cover that
 * Glide loads behind a placeholder. instantiateItem creates a page and adds it to the container,
 * destroyItem removes it, and the page view itself is the key object the pager tracks. Taps report
 * the page's position to the listener set by setOnItemClickListener.
 */
package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.databinding.RowSliderHomeBinding;
import com.mirovan.studyhub.response.HomeRP;
import com.mirovan.studyhub.util.OnClick;

import java.util.List;

/** Pages of the home screen's featured slider; a tap reports the page's position. */
public class SliderAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<HomeRP.FeaturedBook> books;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnClick onClick;

    public SliderAdapter(Activity activity, List<HomeRP.FeaturedBook> books) {
        this.activity = activity;
        this.books = books;
    }

    public void setOnItemClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return books == null ? 0 : books.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RowSliderHomeBinding row = RowSliderHomeBinding.inflate(activity.getLayoutInflater(), container, false);
        HomeRP.FeaturedBook book = books.get(position);
        row.tvBookName.setText(book.getPostTitle());
        // The application context is passed to Glide, so the image load is not tied to this
        // activity's lifecycle.
        Glide.with(activity.getApplicationContext()).load(book.getPostImage())
                .placeholder(R.drawable.placeholder_portable).into(row.ivHomeFeature);
        row.getRoot().setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the pages exist still gets taps;
            // the position is the page's index in books.
            if (onClick != null) onClick.position(position);
        });
        // A PagerAdapter must add the page to the container itself, and the pager expects this
        // before the key is returned.
        container.addView(row.getRoot());
        return row.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
