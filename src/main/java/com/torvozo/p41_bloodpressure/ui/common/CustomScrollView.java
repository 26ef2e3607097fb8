/*
 * A ScrollView whose scrolling can be switched off at run time. While the flag is false, it
 * neither intercepts nor handles touches, so gestures reach its children and the content stays
 * where it is.
 */
package com.torvozo.p41_bloodpressure.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public final class CustomScrollView extends ScrollView {

    /**
     * This flag is read on every touch event, and it starts as true so the view behaves like a
     * plain ScrollView until setScrolling(false) is called.
     */
    public boolean scrollEnabled = true;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    public final void setScrolling(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
