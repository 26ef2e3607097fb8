/*
 * Single-method callback that hands a HeartRateChartFragment to an action.
 */
package app.heartrate.detail;

public interface ChartActionHandler {
    void onChartAction(HeartRateChartFragment fragment);
}
