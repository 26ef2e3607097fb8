/*
 * Replaces the superclass's per-set bar drawing: each animated entry is mapped to a pixel
 * rectangle through the chart's transformer and filled once as a rounded rectangle, so the
 * superclass's shadows and borders are not drawn.
 */
package chart.range;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer of BarChartLine: each bar is drawn inside its own rectangle, from 0 to the value, as
 * wide as the bar, its ends rounded as far as that rectangle allows.
 */
public final class LineBarChartRenderer extends BarChartRenderer {

    /**
     * One paint reused for every bar; only its colour changes per entry.
     */
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        // phaseX reveals entries from the left as the animation runs, e.g. 10 entries at phase
        // 0.35 draw ceil(3.5) = 4.
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float y = e.getY() * phaseY;
            // Top is the larger of 0 and y and bottom the smaller, so a value of -20 spans 0 down
            // to -20 and the bar grows below the axis.
            prepareBarHighlight(e.getX(), Math.max(y, 0f), Math.min(y, 0f), barWidthHalf, trans);
            // Entries left of the viewport are skipped; the break below assumes entries are in x
            // order, so once one starts past the right edge none later can show.
            if (!mViewPortHandler.isInBoundsLeft(mBarRect.right)) continue;
            if (!mViewPortHandler.isInBoundsRight(mBarRect.left)) break;
            linePaint.setColor(dataSet.getColor(j));
            // Half the shorter side rounds the short ends fully, e.g. a 30 by 12 px bar gets
            // radius 6; a zero-height bar gets radius 0 and draws as a plain line.
            float radius = Math.min(mBarRect.width(), mBarRect.height()) / 2f;
            c.drawRoundRect(mBarRect, radius, radius, linePaint);
        }
    }
}
