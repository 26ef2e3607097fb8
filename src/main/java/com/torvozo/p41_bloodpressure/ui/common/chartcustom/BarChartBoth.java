package com.torvozo.p41_bloodpressure.ui.common.chartcustom;

import android.content.Context;
import android.util.AttributeSet;

import i4.a_2;

import chart.range.RangeAxisRenderer;

import r4.b_2;

public final class BarChartBoth extends a_2 {

    /**
     * Assigned after super.j() so these values replace any set during the superclass setup.
     */
    @Override
    public final void j() {
        super.j();
        H = new b_2(this, K, J);
        u0 = new RangeAxisRenderer(J, z, s0);
        setHighlighter(new m4.a_2(this));

        getXAxis().v = 0.5f;
        getXAxis().w = 0.5f;
    }

    public BarChartBoth(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
