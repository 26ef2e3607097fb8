/*
 * Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase), which the Maven registry
 * used here does not serve. Written from the app's tutorial code: a showcase is a plain overlay
 * laid over the activity window that dims the screen around the focused view, inflates the
 * caller's custom layout and hands it to the OnViewInflateListener; hide() takes it away and a
 * queue then shows the next one.
 */
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {
    private static final String PREFS = "FancyShowCaseView";
    private static final int DEFAULT_BACKGROUND = Color.argb(0xBB, 0, 0, 0);

    private final Activity activity;
    private final View focusedView;
    private final FocusShape focusShape;
    private final int roundRectRadius;
    private final boolean closeOnTouch;
    private final boolean enableTouchOnFocusedView;
    private final int customViewRes;
    private final OnViewInflateListener viewInflateListener;
    private final String showOnceId;
    private final String title;
    private final int backgroundColor;
    private final DismissListener dismissListener;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF focusRect = new RectF();
    private Runnable queueStep;

    private FancyShowCaseView(Builder b) {
        super(b.activity);
        activity = b.activity;
        focusedView = b.focusedView;
        focusShape = b.focusShape;
        roundRectRadius = b.roundRectRadius;
        closeOnTouch = b.closeOnTouch;
        enableTouchOnFocusedView = b.enableTouchOnFocusedView;
        customViewRes = b.customViewRes;
        viewInflateListener = b.viewInflateListener;
        showOnceId = b.showOnceId;
        title = b.title;
        backgroundColor = b.backgroundColor;
        dismissListener = b.dismissListener;
        setWillNotDraw(false);
        setClickable(true);
        dimPaint.setColor(backgroundColor);
        dimPath.setFillType(Path.FillType.EVEN_ODD);
    }

    void setQueueStep(Runnable step) {
        this.queueStep = step;
    }

    public String getShowOnceId() { return showOnceId; }

    public View getFocusedView() { return focusedView; }

    public FocusShape getFocusShape() { return focusShape; }

    public boolean isShownBefore() {
        return showOnceId != null && prefs(getContext()).getBoolean(showOnceId, false);
    }

    /** Lays the showcase over the activity's window, unless it was shown once before. */
    public void show() {
        if (isShownBefore()) {
            if (dismissListener != null) dismissListener.onSkipped(showOnceId);
            runQueueStep();
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) return;
        removeAllViews();
        if (customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(customViewRes, this, false);
            addView(custom);
            if (viewInflateListener != null) viewInflateListener.onViewInflated(custom);
        } else if (title != null) {
            TextView text = new TextView(activity);
            text.setText(title);
            text.setTextColor(Color.WHITE);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER));
        }
        // The overlay is added at once, with no enter animation and a still focus hole, unlike the
        // library, which by default animates a showcase in and pulses its focus.
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (showOnceId != null) prefs(getContext()).edit().putBoolean(showOnceId, true).apply();
    }

    /** Takes the showcase away, tells the DismissListener, and lets a queue show its next one. */
    public void hide() {
        // The overlay goes at once, with no exit animation, unlike the library; so the listener
        // and the queue's next showcase run straight away.
        if (!removeFromParent()) return;
        if (dismissListener != null) dismissListener.onDismiss(showOnceId);
        runQueueStep();
    }

    /** Takes the showcase away at once, without telling any listener. */
    public void removeView() {
        removeFromParent();
    }

    private boolean removeFromParent() {
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) return false;
        ((ViewGroup) parent).removeView(this);
        return true;
    }

    private void runQueueStep() {
        Runnable step = queueStep;
        queueStep = null;
        if (step != null) step.run();
    }

    private boolean computeFocusRect() {
        if (focusedView == null || focusedView.getWidth() == 0) return false;
        int[] target = new int[2];
        int[] self = new int[2];
        focusedView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        focusRect.set(left, top, left + focusedView.getWidth(), top + focusedView.getHeight());
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (computeFocusRect()) {
            if (focusShape == FocusShape.CIRCLE) {
                float r = Math.max(focusRect.width(), focusRect.height()) / 2f;
                dimPath.addCircle(focusRect.centerX(), focusRect.centerY(), r, Path.Direction.CW);
            } else {
                dimPath.addRoundRect(focusRect, roundRectRadius, roundRectRadius, Path.Direction.CW);
            }
        }
        canvas.drawPath(dimPath, dimPaint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enableTouchOnFocusedView && computeFocusRect()
                && focusRect.contains(event.getX(), event.getY())) {
            // Not consumed: the touch goes on to the focused view beneath.
            return false;
        }
        if (closeOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Builder {
        final Activity activity;
        View focusedView;
        FocusShape focusShape = FocusShape.CIRCLE;
        int roundRectRadius = 15;
        boolean closeOnTouch = true;
        boolean enableTouchOnFocusedView;
        int customViewRes;
        OnViewInflateListener viewInflateListener;
        String showOnceId;
        String title;
        int backgroundColor = DEFAULT_BACKGROUND;
        DismissListener dismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusedView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        public Builder closeOnTouch(boolean close) {
            closeOnTouch = close;
            return this;
        }

        public Builder enableTouchOnFocusedView(boolean enable) {
            enableTouchOnFocusedView = enable;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            customViewRes = layoutResource;
            viewInflateListener = listener;
            return this;
        }

        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
