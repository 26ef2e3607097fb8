/*
 * A single-line text view that scrolls its text as an endless marquee. On displays under 1700
 * pixels tall, it also shrinks the text size taken from XML by a third.
 */
package com.torvozo.p41_bloodpressure.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewRun extends AppCompatTextView {
    public TextViewRun(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee loop without end.
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
        // A marquee only animates while its view is selected, so selecting the view here starts
        // the scroll without the view needing focus.
        setSelected(true);
        if (getScreenHeight() < 1700) {
            // getTextSize returns pixels, so the new size is set in pixels too; for example, 36px
            // becomes 24px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() / 1.5f);
        }

        Log.d("hehehe", "computeWindowSizeClasses: " + getScreenWidth() + " ++ " + getScreenHeight());
    }

    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;

    }

    public final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;

    }
}
