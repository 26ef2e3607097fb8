package com.torvozo.p41_bloodpressure.ui.common.chartcustom;

import android.content.Context;
import android.util.AttributeSet;

import i4.a_2;

import chart.LineBarChartRenderer;
import chart.range.RangeAxisRenderer;

public final class BarChartLine extends a_2 {

    public BarChartLine(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Runs after super.j() so its assignments win. It differs from BarChartBoth only in using
     * LineBarChartRenderer.
     */
    @Override
    public final void j() {
        super.j();
        this.H = new LineBarChartRenderer(this, this.K, this.J);
        this.u0 = new RangeAxisRenderer(this.J, this.z, this.s0);
        this.setHighlighter(new m4.a_2(this));
        this.getXAxis().v = 0.5f;
        this.getXAxis().w = 0.5f;
    }


}
