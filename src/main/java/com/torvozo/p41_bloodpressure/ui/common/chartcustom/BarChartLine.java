/*
 * A bar chart that draws its data with LineBarChartRenderer in place of the stock bar renderer. It
 * uses the same range x-axis renderer, bar highlighter and half-unit side space as the other
 * custom bar charts.
 */
package com.torvozo.p41_bloodpressure.ui.common.chartcustom;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.BarHighlighter;

import chart.range.LineBarChartRenderer;
import chart.range.RangeAxisRenderer;

public final class BarChartLine extends BarChart {

    public BarChartLine(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void init() {
        super.init();
        // These fields are replaced after super.init() because that call creates the default
        // renderers, and this order lets these replacements take their place.
        this.mRenderer = new LineBarChartRenderer(this, this.mAnimator, this.mViewPortHandler);
        this.mXAxisRenderer = new RangeAxisRenderer(this.mViewPortHandler, this.mXAxis, this.mLeftAxisTransformer);
        this.setHighlighter(new BarHighlighter(this));
        this.getXAxis().setSpaceMin(0.5f);
        this.getXAxis().setSpaceMax(0.5f);
    }


}
