/*
 * A bar-line chart over RangeBarData, drawn by RangeBarChartRenderer, which is handed this chart
 * and can read its data through getRangeBarData. The renderer and the x-axis renderer are swapped
 * in after the base init has built its defaults. Half a unit of space sits on each side of the x
 * axis.
 */
package com.torvozo.p41_bloodpressure.ui.common.chartcustom;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;

import chart.range.RangeAxisRenderer;
import chart.range.RangeBarChartRenderer;
import chart.range.RangeBarData;
import chart.range.RangeBarDataProvider;

public final class RangeBarChart extends BarLineChartBase<RangeBarData> implements RangeBarDataProvider {

    @Override
    public final void init() {
        super.init();
        mRenderer = new RangeBarChartRenderer(this, getAnimator(), getViewPortHandler());
        mXAxisRenderer = new RangeAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        AxisBase xAxis = getXAxis();
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
    }

    @Override
    public RangeBarData getRangeBarData() {
        // mData is null until data has been set on the chart, so this returns null before then.
        return (RangeBarData) mData;
    }

    public RangeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
