/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The base chart view: keeps the data, the x axis, the renderer and the highlights; a tap selects
 * the nearest value and reports it to the OnChartValueSelectedListener.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup
        implements ChartInterface {

    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    protected DefaultValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(0);
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    private String mNoDataText = "No chart data available.";
    protected DataRenderer mRenderer;
    protected IHighlighter mHighlighter;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    private float mExtraTopOffset = 0.f, mExtraRightOffset = 0.f, mExtraBottomOffset = 0.f, mExtraLeftOffset = 0.f;
    protected boolean mOffsetsCalculated = false;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;

    private float mDownX;
    private float mDownY;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        Utils.init(getContext());
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A dark amber: the empty-chart text reads 5.1:1 on the white behind the charts.
        mInfoPaint.setColor(Color.rgb(138, 105, 28));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Sets the chart's data and recomputes its ranges; the view then redraws. */
    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        if (data == null) return;
        setupDefaultFormatter(data.getYMin(), data.getYMax());
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.needsFormatter() || set.getValueFormatter() == Utils.getDefaultValueFormatter()) {
                set.setValueFormatter(mDefaultValueFormatter);
            }
        }
        notifyDataSetChanged();
        invalidate();
    }

    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void clearValues() {
        if (mData != null) mData.clearValues();
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    protected abstract void calcMinMax();

    protected void setupDefaultFormatter(float min, float max) {
        float reference;
        if (mData == null || mData.getEntryCount() < 2) {
            reference = Math.max(Math.abs(min), Math.abs(max));
        } else {
            reference = Math.abs(max - min);
        }
        mDefaultValueFormatter.setup(Utils.getDecimals(reference));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        float x = getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
        float y = getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
        c.drawText(mDescription.getText(), x, y, mDescPaint);
    }

    // ---- highlighting ----

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /**
     * Empty in this stub, so it records nothing. In the library it hands the highlight to the
     * chart's touch listener, which uses it to tell a repeated tap. Here onTouchEvent does that by
     * comparing against mIndicesToHighlight instead.
     */
    protected void setLastHighlighted(Highlight[] highs) {}

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlightValue(x, y, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlightValue(x, Float.NaN, dataSetIndex, callListener);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    /** Selects the value (null: clears the selection), telling the listener when asked to. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        setLastHighlighted(mIndicesToHighlight);
        if (callListener && mSelectionListener != null) {
            if (!valuesToHighlight()) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mHighlighter == null) return null;
        return mHighlighter.getHighlight(x, y);
    }

    public IHighlighter getHighlighter() { return mHighlighter; }

    public void setHighlighter(ChartHighlighter highlighter) { mHighlighter = highlighter; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return mSelectionListener; }

    /** A tap (down and up close together) selects the nearest value, or clears a repeated one. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled in this stub: drags, pinches, double taps and flings neither move
        // nor zoom anything. In the library, bar and line charts pan and zoom through their touch
        // listener.
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    if (mHighLightPerTapEnabled) {
                        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                        if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                            highlightValue(null, true);
                        } else {
                            highlightValue(h, true);
                        }
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- animation ----

    public ChartAnimator getAnimator() { return mAnimator; }

    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis); }

    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    public void animateXY(int durationMillisX, int durationMillisY) { mAnimator.animateXY(durationMillisX, durationMillisY); }

    // ---- getters and setters ----

    public T getData() { return mData; }

    public XAxis getXAxis() { return mXAxis; }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description desc) { mDescription = desc; }

    public Legend getLegend() { return mLegend; }

    public DataRenderer getRenderer() { return mRenderer; }

    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void setNoDataText(String text) { mNoDataText = text; }

    public String getNoDataText() { return mNoDataText; }

    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public boolean isTouchEnabled() { return mTouchEnabled; }

    /**
     * Only stored: nothing in this stub reads the flag. In the library it lets a drag keep
     * scrolling after the finger lifts.
     */
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }

    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }

    public float getExtraTopOffset() { return mExtraTopOffset; }

    public void setExtraRightOffset(float offset) { mExtraRightOffset = Utils.convertDpToPixel(offset); }

    public float getExtraRightOffset() { return mExtraRightOffset; }

    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }

    public float getExtraBottomOffset() { return mExtraBottomOffset; }

    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = Utils.convertDpToPixel(offset); }

    public float getExtraLeftOffset() { return mExtraLeftOffset; }

    @Override
    public float getMaxHighlightDistance() { return mMaxHighlightDistance; }

    public void setMaxHighlightDistance(float distDp) { mMaxHighlightDistance = Utils.convertDpToPixel(distDp); }

    @Override
    public float getXChartMax() { return mXAxis.mAxisMaximum; }

    @Override
    public float getXChartMin() { return mXAxis.mAxisMinimum; }

    @Override
    public float getXRange() { return mXAxis.mAxisRange; }

    public float getYMin() { return mData == null ? 0f : mData.getYMin(); }

    public float getYMax() { return mData == null ? 0f : mData.getYMax(); }

    @Override
    public MPPointF getCenterOfView() { return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f); }

    @Override
    public MPPointF getCenterOffsets() { return mViewPortHandler.getContentCenter(); }

    @Override
    public RectF getContentRect() { return mViewPortHandler.getContentRect(); }

    @Override
    public ValueFormatter getDefaultValueFormatter() { return mDefaultValueFormatter; }

    // ---- view plumbing ----

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
