/*
 * Stand-in for the SimpleRatingBar library (com.willy.ratingbar), which the Maven registry used
 * here does not serve. Written from the app's callers (the rate-us dialog): a plain view that
 * keeps a rating between 0 and the number of stars, draws the stars, takes a tap or drag as a
 * rating and reports every change to its OnRatingChangeListener.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating;
    private float minimumStars;
    private float stepSize = 1f;
    private boolean isIndicator;
    private boolean scrollable = true;
    private boolean clickable = true;
    private int filledColor = Color.rgb(255, 193, 7);
    private int emptyColor = Color.rgb(200, 200, 200);
    private OnRatingChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are only passed to LinearLayout: this stub reads none of the srb_ XML attributes,
     * so a layout's star count, rating, step size or star drawables have no effect and the field
     * defaults hold, unlike SimpleRatingBar, which applies those attributes when the view is
     * built.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) return;
        this.numStars = numStars;
        if (rating > numStars) setRating(numStars);
        invalidate();
    }

    public int getNumStars() { return numStars; }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float value, boolean fromUser) {
        float r = Math.max(minimumStars, Math.min(numStars, value));
        if (stepSize > 0) r = Math.round(r / stepSize) * stepSize;
        if (r == rating) return;
        rating = r;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public float getRating() { return rating; }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = Math.max(0f, Math.min(numStars, minimumStars));
        if (rating < this.minimumStars) setRating(this.minimumStars);
    }

    public void setStepSize(float stepSize) { this.stepSize = stepSize; }

    public float getStepSize() { return stepSize; }

    public void setIsIndicator(boolean isIndicator) { this.isIndicator = isIndicator; }

    public boolean isIndicator() { return isIndicator; }

    public void setScrollable(boolean scrollable) { this.scrollable = scrollable; }

    public boolean isScrollable() { return scrollable; }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        super.setClickable(clickable);
    }

    public boolean isClickable() { return clickable; }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { this.listener = listener; }

    private float starWidth() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        return numStars == 0 ? 0 : (float) w / numStars;
    }

    /** The rating a touch at x gives: the stars up to and including the touched one. */
    private float ratingAt(float x) {
        float sw = starWidth();
        if (sw <= 0) return rating;
        float pos = (x - getPaddingLeft()) / sw;
        float step = stepSize > 0 ? stepSize : 1f;
        return (float) Math.ceil(pos / step) * step;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) setRating(ratingAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                if (clickable) setRating(ratingAt(event.getX()), true);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * This stub paints each star as a vector shape and gives a partly reached star one blended
     * colour, unlike SimpleRatingBar, which shows a filled and an empty drawable for each star and
     * clips the filled one for a partial rating.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sw = starWidth();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(sw, h);
        if (size <= 0) return;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + sw * i + sw / 2f;
            float cy = getPaddingTop() + h / 2f;
            buildStar(cx, cy, size / 2f * 0.9f);
            paint.setColor(i + 1 <= rating ? filledColor : (i < rating ? blend() : emptyColor));
            canvas.drawPath(star, paint);
        }
    }

    private int blend() {
        return Color.rgb((Color.red(filledColor) + Color.red(emptyColor)) / 2,
                (Color.green(filledColor) + Color.green(emptyColor)) / 2,
                (Color.blue(filledColor) + Color.blue(emptyColor)) / 2);
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.45f;
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (Math.cos(a) * r);
            float y = cy + (float) (Math.sin(a) * r);
            if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
