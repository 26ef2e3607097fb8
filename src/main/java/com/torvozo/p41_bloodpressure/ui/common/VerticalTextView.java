/*
 * A text view that draws its laid-out text rotated a quarter turn. It measures with width and
 * height swapped so that its box fits the rotated text. Bottom vertical gravity in XML selects the
 * top-to-bottom direction and is rewritten as top gravity.
 */
package com.torvozo.p41_bloodpressure.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public final class VerticalTextView extends TextView {

    /**
     * When true, text reads bottom to top along the left edge; when false, it reads top to bottom
     * along the right edge.
     */
    public boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gravity = getGravity();

        // Only the horizontal gravity bits are kept, so for example BOTTOM|CENTER_HORIZONTAL
        // becomes TOP|CENTER_HORIZONTAL.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else
            topDown = true;
    }

    public final boolean getTopDown() {
        return topDown;
    }

    public final void setTopDown(boolean topDown) {
        this.topDown = topDown;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TextPaint textPaint = this.getPaint();
        // The layout is drawn directly instead of through TextView's own drawing, so the current
        // color and drawable state are copied onto the paint first.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        canvas.save();

        float rotation;
        if (topDown) {
            // A point x along the text lands at screen (y, height − x), so lines run upward from
            // the bottom-left corner.
            canvas.translate(0.0F, getHeight());
            rotation = -90.0F;
        } else {
            // Here a point x lands at (width − y, x), so text runs downward with the tops of its
            // lines at the right edge.
            canvas.translate(getWidth(), 0.0F);
            rotation = 90.0F;
        }

        canvas.rotate(rotation);
        // Padding is applied after the rotation, so it is measured in the text's own frame.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        this.getLayout().draw(canvas);
        canvas.restore();
    }

    // Width and height are swapped because the text is drawn rotated.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Measurement ran in the rotated frame, so swapping the results gives the size on screen.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

}
