/*
 * A text view that sets marquee ellipsizing and, on displays under 1700 pixels tall, fixes its
 * text size at 12sp. The size is chosen once in the constructor, so it is never re-evaluated
 * afterwards.
 */
package com.torvozo.p41_bloodpressure.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewAutoSize extends AppCompatTextView {

    /**
     * The size comes from the system resources, so it describes the whole device display rather
     * than the window that holds this view.
     */
    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;

    }

    public final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;

    }

    public TextViewAutoSize(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
       // This runs after super has applied the XML attributes, so on short screens it overrides
       // any textSize given in the layout.
       if (getScreenHeight() < 1700) {
            // Smaller text on short screens
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        }

        Log.d("hehehe", "computeWindowSizeClasses: " + getScreenHeight() + " " + getTextSize());
    }
}
