package app.analysis.chart;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.BmiUtils;
import app.datepicker.UiExtensionsKt;
import app.health.OrderBloodPressure;
import app.health.OrderWeightBmi;
import app.ui.BaseActivity;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel;

// Shared popup click listener, 'kind' selects the action:
//   kind=0: DetailAnalysis "pick range" click
//     Dismisses the popup and opens the date range picker with a
//     DateRangeCallback that applies the chosen range to the order
//   kind=1: WeightBmi "all time" click
//     Sets the view model's title to "all time" and reloads the order
//     with the range from BmiUtils.getDateRange()
public final class PopupRangeClickListener implements View.OnClickListener {
    /**
     * Fixed by whichever constructor ran; onClick treats every value other than 0 as the WeightBmi
     * case.
     */
    public final int kind;
    public final PopupWindow popupWindow;
    public final BaseActivity activity;
    /**
     * The casts in onClick depend on this pairing with kind; a mismatched order type throws
     * ClassCastException.
     */
    public final Object order; // OrderBloodPressure for kind 0, OrderWeightBmi for kind 1

    // DetailAnalysis "pick range" constructor
    public PopupRangeClickListener(PopupWindow popupWindow, DetailAnalysisActivity activity, OrderBloodPressure order) {
        this.kind = 0;
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.order = order;
    }

    // WeightBmi "all time" constructor
    public PopupRangeClickListener(PopupWindow popupWindow, WeightBmiActivity activity, OrderWeightBmi order) {
        this.kind = 1;
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                PopupWindow popupWindow = this.popupWindow;
                DetailAnalysisActivity activity = (DetailAnalysisActivity) this.activity;
                OrderBloodPressure order = (OrderBloodPressure) this.order;
                popupWindow.dismiss();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The range is not applied here; DateRangeCallback writes it into the order and
                // reloads only when the picker calls it back.
                UiExtensionsKt.showDateRangePicker(fragmentManager, new DateRangeCallback(activity, order));
            }
            default -> {
                WeightBmiActivity activity = (WeightBmiActivity) this.activity;
                PopupWindow popupWindow = this.popupWindow;
                OrderWeightBmi order = (OrderWeightBmi) this.order;
                TrackViewBmiModel model = activity.getViewModel();
                String title = activity.getString(R.string.all_time);
                // The title is set before the popup closes and the data reloads.
                model.titleLive.setValue(title);
                popupWindow.dismiss();
                // getDateRange() is called once per bound.
                order.startDate = ((Number) BmiUtils.getDateRange().getFirst()).longValue();
                order.endDate = ((Number) BmiUtils.getDateRange().getSecond()).longValue();
                // Dates and rangeType are all written before loadData, which receives this same
                // order object.
                order.orderBy = 2;
                activity.getViewModel().loadData(order);
            }
        }
    }
}
