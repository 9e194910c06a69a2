/*
 * WebView that, on every touch event it receives, asks its ancestors to stop intercepting touches
 * before handling the event as usual.
 */
package com.dalridex.ralsavik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Кастомный веб вью, запрещающий родителю перехватывать касания, чтобы содержимое можно было скроллить
 */
public final class ScrollableWebView extends WebView {

    public ScrollableWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before super so that an enclosing scrollable parent does not take over the rest of
        // the gesture.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
