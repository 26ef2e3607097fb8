package app.ui.report;

import android.content.Context;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import app.charts.ChartUtils;
import app.heart.parcel.HeartRateRange;
import app.ui.base.MultiActionClickListener;
import app.ui.binding.FragmentHeartRateBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Tracker tab of the heart-rate screen: the range chart of the records of the chosen period and
 * mode (the activity's HeartRateViewModel), a tap on it opens the full chart, the button adds a
 * record.
 */
public final class HeartRateFragment extends HiltBindingFragment<FragmentHeartRateBinding> {
    public HeartRateListener listener;
    public final Lazy<HeartRateViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(HeartRateViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * Implemented by the host activity; assigned in onAttach.
     */
    public interface HeartRateListener {
        void onAddRequested();

        void onRefreshRequested();
    }

    public final HeartRateViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // A host that does not implement the listener leaves it null; the clicks then do
            // nothing.
            listener = (HeartRateListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public FragmentHeartRateBinding createBinding() {
        return FragmentHeartRateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        FragmentHeartRateBinding binding = (FragmentHeartRateBinding) getBinding();
        ChartUtils.setupChart(binding.chartRange);
        binding.fab.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAddRequested();
            }
        });
        binding.chartRange.setOnClickListener(new MultiActionClickListener(6, this));
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ReportScrollFabListener(this));
    }

    @Override
    public void setupObservers() {
        // The records of the chosen period and mode are drawn again whenever they change.
        getViewModel().recordsLive.observe(getViewLifecycleOwner(),
                records -> getViewModel().setupBloodPressureChart(requireContext()));
        getViewModel().getChartDataView().observe(getViewLifecycleOwner(), value -> {
            HeartRateRange chartData = (HeartRateRange) value;
            if (chartData != null) {
                FragmentHeartRateBinding binding = (FragmentHeartRateBinding) getBinding();
                ChartUtils.setChartData(binding.chartRange, chartData.getPulse(), chartData.getDate(), 0.0f,
                        chartData.getMaxValue(), chartData.getDate().size());
            }
        });
    }
}
