/*
 * Shows blood sugar advice from a SugarDetailViewModel kept in the parent fragment's
 * ViewModelStore, so the parent and any other fragment using that store share one instance. The
 * constructor only builds lazies, and the parent is resolved when the view model is first read.
 * createBinding inflates the layout and checks both required views, setupViews attaches the lazily
 * built adapter, and setupObservers wires the close button. onReady observes the advice LiveData
 * and replaces the adapter's list on each update.
 */
package app.bloodsugar;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;


import app.ui.items.BaseListItem;

import bloodsugar.SugarAdviceAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.ui.binding.FragmentBloodSugarDetailAdviceBinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Shows the advice list in a RecyclerView. The view model is looked up through providers built
 * around the value of requireParentFragment().
 */
public final class SugarDetailFragment extends BaseHiltFragment {
    public static final int DEFAULT_ID;
    public final Lazy adapterLazy;
    public final Lazy viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public SugarDetailFragment() {
        AdapterFactory adapterFactory = AdapterFactory.INSTANCE;
        adapterLazy = LazyKt.lazy(adapterFactory);
        HostProvider hostProvider = new HostProvider(this);
        // NONE skips locking, and the one Lazy is shared by the store, extras and factory
        // providers, so all three see the same parent fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(hostProvider));
        // The store comes from the parent, the extras from the parent's defaults or Empty, and the
        // factory from the parent's default factory or, failing that, this fragment's own.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SugarDetailViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onReady() {
        // Reading the view model here resolves the parent fragment, so this must run while the
        // fragment is attached under a parent fragment.
        LiveData adviceLiveData = ((SugarDetailViewModel) this.viewModel.getValue()).getAdviceLiveData();
        // Replaces the adapter's recommendations whenever new advice arrives.
        final class AdviceUpdater extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                BloodSugarItems sugarItems = (BloodSugarItems) value;
                SugarDetailFragment fragment = SugarDetailFragment.this;
                SugarAdviceAdapter adapter = (SugarAdviceAdapter) fragment.adapterLazy.getValue();
                List<BaseListItem> listRecommend = sugarItems.items;
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // object; notifyDataSetChanged then redraws all rows.
                adapter.items.clear();
                adapter.items.addAll(listRecommend);
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            public AdviceUpdater() {
                super(1);
            }
        }
        AdviceUpdater updater = new AdviceUpdater();
        // With this fragment as lifecycle owner, values arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        adviceLiveData.observe(this, new ValueObserver(updater, 0));
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_blood_sugar_detail_advice, null, false);
        // missingId follows the view being checked, so the error names the first required view not
        // found: btnClose if it is absent, otherwise rv_blood_sugar_detail.
        int missingId = R.id.btnClose;
        AppCompatImageView buttonClose = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.btnClose);
        if (buttonClose != null) {
            missingId = R.id.rv_blood_sugar_detail;

            RecyclerView recyclerSugarDetail = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_blood_sugar_detail);
            if (recyclerSugarDetail != null) {
                return new FragmentBloodSugarDetailAdviceBinding((ConstraintLayout) root, buttonClose, recyclerSugarDetail);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);

        // The exception is thrown instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = ((FragmentBloodSugarDetailAdviceBinding) this.getBinding()).rvBloodSugarDetail;
        // adapterLazy yields the same instance here and in the advice observer, so updates land in
        // the adapter the RecyclerView shows.
        recyclerView.setAdapter((SugarAdviceAdapter) this.adapterLazy.getValue());
    }

    /**
     * The close button passes this fragment to ActionClickListener type 0, which closes the detail
     * through the host activity.
     */
    @Override
    public final void setupObservers() {
        ((FragmentBloodSugarDetailAdviceBinding) this.getBinding()).btnClose.setOnClickListener(new ActionClickListener(0, this));
    }
}
