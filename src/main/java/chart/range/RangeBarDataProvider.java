package chart.range;

import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

// Chart that holds RangeBarData, as RangeBarChartRenderer reads it
public interface RangeBarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    RangeBarData getRangeBarData();
}
