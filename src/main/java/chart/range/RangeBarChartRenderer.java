/*
 * Renders range bars for a chart that implements RangeBarDataProvider. drawData walks the visible
 * data sets, drawDataSet turns each animated entry into barRect through prepareBar and fills it,
 * and drawHighlighted reuses prepareBar at full phase to paint the selected bars. barRect is a
 * single rectangle rewritten for every bar, so each bar is drawn before the next prepareBar call.
 * Values and extras are not drawn.
 */
package chart.range;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws each RangeBarEntry as a bar from its min to its max, barWidth wide, in the colour the
 * data set gives for its index (colors, or color when that list is empty).
 */
public final class RangeBarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    /**
     * Source of the data and of the value-to-pixel transformers, one per axis.
     */
    public final RangeBarDataProvider chart;

    /**
     * Shared scratch rectangle, in value space after prepareBar sets it and in pixels after the
     * transform.
     */
    public final RectF barRect = new RectF();

    /**
     * Stroke-only paint for the optional outline, so drawing it does not refill the bar.
     */
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBarChartRenderer(RangeBarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1f);
    }

    /**
     * Nothing to buffer: prepareBar computes each bar's rectangle as it is drawn.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        RangeBarData data = chart.getRangeBarData();
        // Without data nothing is drawn.
        if (data == null) return;
        for (RangeBarDataSet set : data.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    public final void drawDataSet(Canvas c, RangeBarDataSet set) {
        Transformer trans = chart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        // phaseX reveals entries from the left, e.g. 8 entries at phase 0.5 draw 4.
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        for (int i = 0; i < count; i++) {
            RangeBarEntry entry = set.getEntryForIndex(i);
            prepareBar(entry, set.barWidth / 2f, phaseY, trans);
            // The break below assumes entries are sorted by x, so once one starts past the right
            // edge none later can show.
            if (!mViewPortHandler.isInBoundsLeft(barRect.right)) continue;
            if (!mViewPortHandler.isInBoundsRight(barRect.left)) break;
            mRenderPaint.setColor(colorFor(set, i));
            c.drawRect(barRect, mRenderPaint);
            // The outline takes the fill's colour and is a 1 px stroke centred on the bar's edge.
            if (set.drawBorders) {
                borderPaint.setColor(colorFor(set, i));
                c.drawRect(barRect, borderPaint);
            }
        }
    }

    public final int colorFor(RangeBarDataSet set, int index) {
        List<Integer> colors = set.colors;
        // A null or empty colors list falls back to the single color for every bar.
        if (colors == null || colors.isEmpty()) return set.color;
        // Colours cycle by index, e.g. with 3 colours entry 4 takes colors[1].
        return colors.get(index % colors.size());
    }

    // The bar of an entry in pixels: x +- half the bar width, from min to max (scaled by phase)
    public final void prepareBar(RangeBarEntry entry, float barWidthHalf, float phaseY, Transformer trans) {
        // Max is the top and min the bottom in value space; the transformer flips y for the
        // screen. For x 3, min 80, max 120 and half width 0.3 this is (2.7, 120, 3.3, 80), and at
        // phaseY 0.5 the bar spans 40 to 60.
        barRect.set(entry.getX() - barWidthHalf, entry.max * phaseY, entry.getX() + barWidthHalf, entry.min * phaseY);
        trans.rectValueToPixel(barRect);
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RangeBarData data = chart.getRangeBarData();
        // A null highlight array means nothing is selected.
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            RangeBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            // The set looks the entry up by the highlight's x and y; when none matches, that
            // highlight is skipped.
            RangeBarEntry entry = set.getEntryForXValue(high.getX(), high.getY());
            if (entry == null) continue;
            // Phase 1 here so the highlight covers the whole bar even while the bars are still
            // animating.
            prepareBar(entry, set.barWidth / 2f, 1f, chart.getTransformer(set.getAxisDependency()));
            // The marker is anchored at the top centre of the bar.
            high.setDraw(barRect.centerX(), barRect.top);
            mHighlightPaint.setColor(set.highlightColor);
            c.drawRect(barRect, mHighlightPaint);
        }
    }
}
