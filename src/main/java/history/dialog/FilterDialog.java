/*
 * Builds the history filter dialog: a BaseDialogFragment that inflates its binding, wires nine
 * buttons to shared click listeners, and observes four LiveData filters on FilterViewModel to
 * refresh labels and selected or activated states. Two view models are resolved lazily.
 * FilterViewModel comes from the dialog's own store through the Activity getters, and
 * HistoryViewModel comes from the parent fragment through the Parent getters. Neither lazy
 * resolves until its first read, so constructing the dialog touches no owner, activity or parent.
 * getBinding() must return a DialogFilterBinding whenever listeners are set up or observers fire,
 * since every use casts it.
 */
package history.dialog;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;


import app.labels.FilterLabelProvider;
import app.pager.ButtonClickListener;
import app.bloodsugar.ActionClickListener2;
import app.bloodsugar.ui.FunctionObserver;
import app.ui.base.DetailClickListener;
import app.ui.base.MultiActionClickListener;
import app.ui.base.TabClickListener;
import app.ui.BaseDialogFragment;
import app.ui.binding.DialogFilterBinding;
import app.ui.detail.ChangeObserver;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.FilterViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel;

public final class FilterDialog extends BaseDialogFragment {

    /**
     * Set to 0 in the static block, the same value the observers fall back to when a filter value
     * is null.
     */
    public static final int DEFAULT_FILTER;
    /**
     * Created in the constructor but resolved only on the first getFilterViewModel call.
     */
    public final Lazy filterViewModelLazy;
    /**
     * Resolves HistoryViewModel against requireParentFragment() on its first read.
     */
    public final Lazy historyViewModelLazy;

    static {
        DEFAULT_FILTER = 0;
    }

        public  FilterDialog(){
        super();
        final Fragment fragment = this;

        // The dialog acts as its own owner producer, and the NONE lazy caches it without
        // synchronization, so it should be read from one thread.
        ActivityGetter ownerProducer = new ActivityGetter(fragment);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityOwnerGetter(ownerProducer));
        // The store, extras and factory getters all read the same owner lazy, so FilterViewModel
        // is built by the Hilt factory below and kept in this dialog's store.
        this.filterViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(FilterViewModel.class),
                new ActivityStoreGetter(owner), new ActivityExtrasGetter(owner),
                new ActivityFactoryGetter(fragment, owner));

        // HistoryViewModel uses whatever requireParentFragment() returns as its owner, so it sits
        // in a different store from FilterViewModel unless that owner is this dialog.
        ParentGetter owner1 = new ParentGetter(this);
        // Same pattern with ParentOwnerGetter; requireParentFragment throws IllegalStateException
        // if the dialog has no parent fragment when this lazy is first read.
        Lazy owner2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ParentOwnerGetter(owner1));
        this.historyViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                new ParentStoreGetter(owner2), new ParentExtrasGetter(owner2),
                new ParentFactoryGetter(fragment, owner2));
    }

    /** Hilt's view-model factory of the host activity, which builds FilterViewModel. */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireActivity throws if the dialog is not attached, so this may only run once the
        // dialog is attached; the superclass factory is handed in as Hilt's delegate factory.
        return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(requireActivity(), super.getDefaultViewModelProviderFactory());
    }

    public final FilterViewModel getFilterViewModel() {

        // The first call creates or fetches FilterViewModel; later calls return the cached
        // instance.
        return (FilterViewModel) this.filterViewModelLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {

        // setupListeners and every observer cast getBinding() to DialogFilterBinding, so this must
        // stay the binding type.
        return DialogFilterBinding.inflate(getLayoutInflater());
    }

    /**
     * Most buttons get listener classes from other packages, each keyed by a kind code; lieButton
     * uses app.ui.base.ActionClickListener, while rightHandButton uses kind 0 of this package's
     * ActionClickListener, which sets statusFilter to 2.
     */
    @Override
    public final void setupListeners() {

        ((DialogFilterBinding)this.getBinding()).timeButton.setOnClickListener(new MultiActionClickListener(2,this));
        ((DialogFilterBinding)this.getBinding()).tagButton.setOnClickListener(new ActionClickListener2(2, this));
        ((DialogFilterBinding)this.getBinding()).standButton.setOnClickListener(new TabClickListener(this, 1));
        ((DialogFilterBinding)this.getBinding()).toSitButton.setOnClickListener(new DetailClickListener(2,this));
        ((DialogFilterBinding)this.getBinding()).lieButton.setOnClickListener(new app.ui.base.ActionClickListener(1,this));
        ((DialogFilterBinding)this.getBinding()).leftHandButton.setOnClickListener(new LeftHandClickListener(3,this));
        ((DialogFilterBinding)this.getBinding()).rightHandButton.setOnClickListener(new ActionClickListener(0,this));
        ((DialogFilterBinding)this.getBinding()).applyButton.setOnClickListener(new app.bloodsugar.ui.ActionClickListener2(1, this));
        ((DialogFilterBinding)this.getBinding()).cancelButton.setOnClickListener(new ButtonClickListener(4,this));
    }

    /**
     * Registers five observers, two of them on periodFilterLive, each wrapped in an Observer
     * adapter with a kind code and tied to this dialog as lifecycle owner.
     */
    @Override
    public final void bindObservers() {


        LiveData typeFilterLive = getFilterViewModel().typeFilterLive;
        final class $observeTypeFilterLive$1 extends Lambda implements Function1 {
            $observeTypeFilterLive$1() {
                super(1);
            }

            // Labels are read from the view model's current value, not from the emitted one.
            @Override
            public final Object invoke(Object object) {
                Integer n = (Integer) object;
                TextView timeText = ((DialogFilterBinding) FilterDialog.this.getBinding()).timeText;
                FilterViewModel model = FilterDialog.this.getFilterViewModel();
                FilterLabelProvider labels = model.labelProvider;
                Integer value = (Integer) model.typeFilterLive.getValue();
                // A null current value falls back to 0 before the lookup, so an unset
                // typeFilterLive shows getModeLabel(0).
                timeText.setText(labels.getModeLabel(value == null ? 0 : value));
                return Unit.INSTANCE;
            }
        }

        $observeTypeFilterLive$1 typedObserver = new $observeTypeFilterLive$1();
        // ObserverAdapter with kind 0 forwards each change straight to invoke.
        typeFilterLive.observe(this, new ObserverAdapter(typedObserver, 0));

        LiveData periodFilterLive = getFilterViewModel().periodFilterLive;
        final class $observePeriodFilterLive$1 extends Lambda implements Function1 {
            $observePeriodFilterLive$1() {
                super(1);
            }

            @Override
            public final Object invoke(Object any) {
                // The text below is selected unless the value is exactly 0, and null counts as
                // selected.
                Integer num = (Integer) any;
                ((DialogFilterBinding) FilterDialog.this.getBinding()).bodyPositionText.setSelected(num == null || num != 0 );
                TextView bodyPositionText = ((DialogFilterBinding) FilterDialog.this.getBinding()).bodyPositionText;
                FilterViewModel model = FilterDialog.this.getFilterViewModel();
                FilterLabelProvider labels = model.labelProvider;
                Integer value = (Integer) model.periodFilterLive.getValue();
                // The label uses the view model's current value, with 0 for null; the lines after
                // it activate standButton, toSitButton or lieButton for 1, 2 or 3, so 0 or null
                // leaves all three inactive.
                bodyPositionText.setText(labels.getPostureLabel(value == null ? 0 : value));
                ((DialogFilterBinding) FilterDialog.this.getBinding()).standButton.setActivated(num != null && num == 1 );
                ((DialogFilterBinding) FilterDialog.this.getBinding()).toSitButton.setActivated(num != null && num == 2 );
                ((DialogFilterBinding) FilterDialog.this.getBinding()).lieButton.setActivated(num != null && num == 3 );
                return Unit.INSTANCE;
            }
        }

        $observePeriodFilterLive$1 typedObserver1 = new $observePeriodFilterLive$1();
        // LiveDataObserver forwards the value unchanged for kind 0.
        periodFilterLive.observe(this, new LiveDataObserver(typedObserver1, 0));

        LiveData statusFilterLive = getFilterViewModel().statusFilterLive;
        final class $observeStatusFilterLive$1 extends Lambda implements Function1 {
            $observeStatusFilterLive$1() {
                super(1);
            }

            @Override
            public final Object invoke(Object any) {
                // The hand filter follows the same scheme: handText is selected unless the value
                // is 0, leftHandButton is activated for 1 and rightHandButton for 2, e.g. after
                // the right-hand click sets 2.
                Integer num = (Integer) any;
                ((DialogFilterBinding) FilterDialog.this.getBinding()).handText.setSelected(num == null || num != 0 );
                TextView handText = ((DialogFilterBinding) FilterDialog.this.getBinding()).handText;
                FilterViewModel model = FilterDialog.this.getFilterViewModel();
                FilterLabelProvider labels = model.labelProvider;
                Integer value = (Integer) model.statusFilterLive.getValue();
                handText.setText(labels.getSideLabel(value == null ? 0 : value));
                ((DialogFilterBinding) FilterDialog.this.getBinding()).leftHandButton.setActivated(num != null && num == 1 );
                ((DialogFilterBinding) FilterDialog.this.getBinding()).rightHandButton.setActivated(num != null && num == 2 );
                return Unit.INSTANCE;
            }
        }


        $observeStatusFilterLive$1 typedObserver2 = new $observeStatusFilterLive$1();
        // ChangeObserver receives a method reference to invoke rather than the Function1 itself,
        // with kind 1.
        statusFilterLive.observe(this, new ChangeObserver(typedObserver2::invoke, 1));

        // A second observer on periodFilterLive sets the selected state of the three posture
        // buttons, while the first one sets their activated state; both run on each change.
        LiveData periodFilterLive2 = getFilterViewModel().periodFilterLive;
        final class $observePeriodFilterLive$2 extends Lambda implements Function1 {
            $observePeriodFilterLive$2() {
                super(1);
            }

            @Override
            public final Object invoke(Object any) {
                Integer num = (Integer) any;
                ((DialogFilterBinding) FilterDialog.this.getBinding()).standButton.setSelected(num != null && num == 1 );
                ((DialogFilterBinding) FilterDialog.this.getBinding()).toSitButton.setSelected(num != null && num == 2 );
                ((DialogFilterBinding) FilterDialog.this.getBinding()).lieButton.setSelected(num != null && num == 3 );
                return Unit.INSTANCE;
            }
        }
        $observePeriodFilterLive$2 typedObserver3 = new $observePeriodFilterLive$2();
        periodFilterLive2.observe(this, new FunctionObserver(typedObserver3, 2));

        LiveData rangeFilterLive = getFilterViewModel().rangeFilterLive;
        final class $observeRangeFilterLive$1 extends Lambda implements Function1 {
            $observeRangeFilterLive$1() {
                super(1);
            }

            @Override
            public final Object invoke(Object any) {
                Integer num = (Integer) any;
                TextView tagText = ((DialogFilterBinding) FilterDialog.this.getBinding()).tagText;
                FilterViewModel model = FilterDialog.this.getFilterViewModel();
                FilterLabelProvider labels = model.labelProvider;
                Integer value = (Integer) model.rangeFilterLive.getValue();
                // The tag label maps null to 0; unlike the posture and hand observers, this one
                // changes no selected or activated state.
                tagText.setText(labels.getPressureTag(value == null ? 0 : value));
                return Unit.INSTANCE;
            }
        }

        $observeRangeFilterLive$1 typedObserver4 = new $observeRangeFilterLive$1();
        rangeFilterLive.observe(this, new FunctionObserver(typedObserver4, 2));
    }

}
