package chart.range;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

import java.util.List;

// Chart data made of RangeBarDataSet values, each bar spanning from its min to its max
public final class RangeBarData extends BarLineScatterCandleBubbleData<RangeBarDataSet> {

    public RangeBarData() {
        super();
    }

    public RangeBarData(RangeBarDataSet... dataSets) {
        super(dataSets);
    }

    public RangeBarData(List<RangeBarDataSet> dataSets) {
        super(dataSets);
    }
}
