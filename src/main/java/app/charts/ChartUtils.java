package app.charts;

import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import chart.range.RangeBarData;
import chart.range.RangeBarDataSet;
import chart.range.RangeBarEntry;
import chart.range.StringValueFormatter;
import kotlin.math.MathKt;

/**
 * Fills the app's charts. Bars sit at x = 0, 1, 2... in list order, so a tapped entry's x is its
 * index in the caller's lists. The x labels come in two rows: labels below the chart and, where
 * given, topLabels above it (RangeAxisRenderer draws the top row from the formatter's altLabels).
 */
public final class ChartUtils {

    private ChartUtils() {
    }

    // Rounds an axis top to a whole value, e.g. 182.4 gives 182
    public static int axisMaximum(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * One bar per value, coloured from colors by index. The y axis runs from 0 to axisMax, or to
     * defaultMax when axisMax is 0 or less. Values are labelled with unit after them ("45%"), or
     * plain when unit is null.
     */
    public static void setupBarChart(BarChart chart, List<Float> values, List<String> labels, List<Integer> colors,
                                     List<String> topLabels, float axisMax, String unit, int defaultMax) {
        setupChart(chart);
        if (values.isEmpty()) {
            chart.clear();
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new BarEntry(i, values.get(i)));
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        if (colors != null && !colors.isEmpty()) {
            dataSet.setColors(colors);
        }
        dataSet.setValueFormatter(new UnitValueFormatter(unit));
        BarData data = new BarData(dataSet);
        data.setBarWidth(0.5f);
        setupAxes(chart, labels, topLabels, values.size(), 0f, axisMax > 0f ? axisMax : defaultMax);
        chart.setData(data);
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    public static void setupChart(BarChart chart, List<Float> values, List<String> labels, List<Integer> colors,
                                  List<String> topLabels, float axisMax, String unit, int defaultMax) {
        setupBarChart(chart, values, labels, colors, topLabels, axisMax, unit, defaultMax);
    }

    /**
     * One bar per entry, from its min to its max, coloured from colors by index; topLabels above
     * the chart, bottomLabels below it; the y axis runs from 0 to axisMax.
     */
    public static void setupRangeBarChart(RangeBarChart chart, int axisMax, List<RangeBarEntry> entries,
                                          List<String> topLabels, List<String> bottomLabels, List<Integer> colors) {
        setupChart(chart);
        setupAxes(chart, bottomLabels, topLabels, entries.size(), 0f, axisMax);
        setRangeData(chart, entries, colors);
    }

    /** Range bars with one row of labels, the y axis from minValue to maxValue. */
    public static void setChartData(RangeBarChart chart, List<RangeBarEntry> entries, List<String> labels,
                                    float minValue, float maxValue, int labelCount) {
        setupAxes(chart, labels, null, labelCount, minValue, maxValue);
        setRangeData(chart, entries, null);
    }

    // The look shared by every chart of the app: no description or legend, no zoom
    public static void setupChart(BarLineChartBase<?> chart) {
        chart.setVisibility(View.VISIBLE);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDragEnabled(false);
        chart.getAxisRight().setEnabled(false);
        YAxis left = chart.getAxisLeft();
        left.setDrawAxisLine(false);
        left.setGridColor(Color.LTGRAY);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
    }

    public static void clearChart(Chart<?> chart) {
        chart.clear();
    }

    // Hidden while its data loads; setting the data up shows it again
    public static void hideChart(Chart<?> chart) {
        chart.setVisibility(View.INVISIBLE);
    }

    private static void setupAxes(BarLineChartBase<?> chart, List<String> labels, List<String> topLabels,
                                  int labelCount, float min, float max) {
        StringValueFormatter formatter = new StringValueFormatter();
        formatter.setLabels(labels, topLabels);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(formatter);
        xAxis.setPosition(topLabels != null ? XAxis.XAxisPosition.BOTH_SIDED : XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(Math.max(labelCount, 1));
        YAxis left = chart.getAxisLeft();
        left.setAxisMinimum(min);
        left.setAxisMaximum(max);
    }

    private static void setRangeData(RangeBarChart chart, List<RangeBarEntry> entries, List<Integer> colors) {
        chart.setVisibility(View.VISIBLE);
        if (entries == null || entries.isEmpty()) {
            chart.clear();
            return;
        }
        RangeBarDataSet dataSet = new RangeBarDataSet(new ArrayList<>(entries));
        if (colors != null) {
            dataSet.colors = colors;
        }
        chart.setData(new RangeBarData(dataSet));
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    // Bar values with one decimal at most, followed by the unit when there is one
    private static final class UnitValueFormatter extends ValueFormatter {
        private final DecimalFormat format = new DecimalFormat("#.#");
        private final String unit;

        UnitValueFormatter(String unit) {
            this.unit = unit;
        }

        @Override
        public String getFormattedValue(float value) {
            return unit != null ? format.format(value) + unit : format.format(value);
        }
    }
}
