/*
 * Stand-in for the SimpleRatingBar library (com.willy.ratingbar), which the Maven registry used
 * here does not serve. Written from the app's callers (the rate-us dialog): a plain view that
 * keeps a rating between 0 and the number of stars, draws the stars, takes a tap or drag as a
 * rating and reports every change to its OnRatingChangeListener.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The rating bar the dialog layout uses; behaves as BaseRatingBar (no scale animation). */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
