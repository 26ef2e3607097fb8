package com.torvozo.p41_bloodpressure.ui.common.chartcustom;

import android.content.Context;
import android.util.AttributeSet;

import i4.b_2;

import chart.range.RangeAxisRenderer;
import chart.RangeBarChartRenderer;
import chart.RangeBarData;
import chart.RangeBarDataProvider;

public final class RangeBarChart extends b_2<RangeBarData> implements RangeBarDataProvider {

    /**
     * super.j() runs first so the renderer and axis assigned here replace earlier ones.
     */
    @Override
    public final void j() {
        super.j();
        H = new RangeBarChartRenderer(this, getAnimator(), getViewPortHandler());
        u0 = new RangeAxisRenderer(J, z, s0);
        j4.a_2 xAxis = getXAxis();
        xAxis.v = 0.5f;
        xAxis.w = 0.5f;
    }

    /**
     * Throws ClassCastException if s holds another data type; null is returned as is.
     */
    @Override
    public RangeBarData getRangeBarData() {
        return (RangeBarData) s;
    }

    public RangeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
