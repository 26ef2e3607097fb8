/*
 * An MPAndroidChart bar chart that keeps the stock bar renderer and highlighter but draws its x
 * axis with RangeAxisRenderer. Half a unit of space on each side of the x axis lets a bar centred
 * on the first or last x value, up to one unit wide, fit inside the axis range.
 */
package com.torvozo.p41_bloodpressure.ui.common.chartcustom;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.renderer.BarChartRenderer;

import chart.range.RangeAxisRenderer;

public final class BarChartBoth extends BarChart {

    @Override
    public final void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new RangeAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        setHighlighter(new BarHighlighter(this));

        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

    public BarChartBoth(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
