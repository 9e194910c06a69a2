// Stand-in for com.github.smarteist:autoimageslider (served at no version): a view that pages
// through its SliderViewAdapter's items (a ViewPager inside).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.PageIndicatorView;

public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private final PageIndicatorView pagerIndicator;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Never added as a child nor updated on paging, so unlike the library's SliderView this
        // indicator never shows.
        pagerIndicator = new PageIndicatorView(context);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return (SliderViewAdapter<?>) pager.getAdapter();
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position);
    }

    public PageIndicatorView getPagerIndicator() {
        return pagerIndicator;
    }
}
