/*
 * Base for history screens that list records in a RecordAdapter. setupViews creates the adapter,
 * wires its callbacks to the abstract item hooks and attaches it to getRecyclerView.
 * replaceHistory and applyNativeAd update that same adapter, so they must run after setupViews.
 * hasHistory returns true, so BaseFragment registers every subclass with EventBus, and each
 * ReadingChangedEvent reaches onReadingChanged on the main thread. Dialog results arrive through
 * the DeleteFileDialog and SortDialog listener methods, which forward to deleteSelectedItem and
 * applySort.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.Subscribe;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import events.ReadingChangedEvent;
import app.health.ListItem;
import app.pager.RecordAdapter;
import app.ui.binding.DialogDeleteFileBinding;
import history.dialog.DeleteFileDialog;
import history.dialog.SortDialog;
import nativead.WrapNativeAd;

import org.greenrobot.eventbus.ThreadMode;

public abstract class HistoryFragment<T extends ViewBinding> extends BaseFragment<T> implements DeleteFileDialog.DeleteFileListener, SortDialog.SortDialogListener {
    /**
     * Set in setupViews; applyNativeAd and replaceHistory throw
     * UninitializedPropertyAccessException if called before that.
     */
    public RecordAdapter historyAdapter;

    public abstract void onAddPressed();

    public abstract RecyclerView getRecyclerView();

    public abstract void onItemClicked(ListItem appModel);

    public abstract void onItemDeleted(ListItem appModel);

    public void onReadingChanged() {
    }

    public void applySort() {
        // By default a sort change just reloads the data through onDataChanged.
        onDataChanged();
    }

    public abstract void onDataChanged();

    public void deleteSelectedItem() {
        // By default a confirmed delete only refreshes the summary through onSummaryRefresh.
        onSummaryRefresh();
    }

    public abstract void onSummaryRefresh();

    public abstract void onItemSelected(ListItem appModel);

    @Override
    public boolean hasHistory() {
        // Makes BaseFragment register this fragment with EventBus in onViewCreated and unregister
        // it in onDestroyView, which onMessageEvent depends on.
        return true;
    }

    public final void applyNativeAd(NativeAd nativeAd) {
        RecordAdapter historyAdapter = this.historyAdapter;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        int index = 0;
        for (Object obj : historyAdapter.items) {
            int nextIndex = index + 1;
            // Guards against the running index overflowing past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ListItem appModel = (ListItem) obj;
            // Only WrapNativeAd rows receive the ad, but every position is notified, so each row
            // is rebound.
            if (appModel instanceof WrapNativeAd) {
                ((WrapNativeAd) appModel).nativeAd = nativeAd;
            }
            historyAdapter.notifyItemChanged(index);
            index = nextIndex;
        }
    }

    /**
     * Replaces the adapter's rows in place with the given list and redraws the whole list; an
     * empty list leaves the adapter empty.
     */
    public final void replaceHistory(ArrayList historyWrappers) {
        RecordAdapter historyAdapter = this.historyAdapter;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        historyAdapter.items.clear();
        historyAdapter.items.addAll(historyWrappers);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupViews() {
        RecordAdapter recordAdapter = new RecordAdapter();
        this.historyAdapter = recordAdapter;
        final class SelectAction extends Lambda implements Function1 {
            public SelectAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ListItem it = (ListItem) obj;
                Intrinsics.checkNotNullParameter(it, "appModel");
                HistoryFragment.this.onItemSelected(it);
                return Unit.INSTANCE;
            }
        }
        // The delete listener and onItemSelect both route to onItemSelected.
        recordAdapter.onItemDeleteListener = new SelectAction();
        recordAdapter.onItemSelect = recordAdapter.onItemDeleteListener;
        final class DetailAction extends Lambda implements Function1 {
            public DetailAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ListItem it = (ListItem) obj;
                Intrinsics.checkNotNullParameter(it, "appModel");
                HistoryFragment.this.onItemClicked(it);

                // After onItemClicked, a DeleteFileDialog opens in the child fragment manager;
                // this fragment implements that dialog's DeleteFileListener.
                BaseDialogFragment<DialogDeleteFileBinding> dialog = new DeleteFileDialog();
                FragmentManager fragmentManager = HistoryFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                // The tag is the dialog's class name, and show skips showing if that tag is present,
                // so repeated taps open only one dialog.
                dialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return Unit.INSTANCE;
            }
        }
        recordAdapter.onItemDetailListener = new DetailAction();
        // onItemMenu shares the same handler as onItemDetailListener.
        recordAdapter.onItemMenu = recordAdapter.onItemDetailListener;
        final class EmptyAction extends Lambda implements Function0 {
            public EmptyAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HistoryFragment.this.onAddPressed();
                return Unit.INSTANCE;
            }
        }
        // The adapter's empty-state action calls onAddPressed.
        recordAdapter.onEmptyActionListener = new EmptyAction();
        final class ClickAction extends Lambda implements Function1 {
            public ClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ListItem it = (ListItem) obj;
                Intrinsics.checkNotNullParameter(it, "appModel");
                HistoryFragment.this.onItemDeleted(it);
                return Unit.INSTANCE;
            }
        }
        recordAdapter.onItemClickListener = new ClickAction();
        // Both click listeners route to onItemDeleted.
        recordAdapter.onItemClick = recordAdapter.onItemClickListener;
        RecyclerView recyclerView = getRecyclerView();
        RecordAdapter recordAdapter2 = this.historyAdapter;
        if (recordAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        // getRecyclerView must already return the bound list here, because setupViews runs from
        // onViewCreated.
        recyclerView.setAdapter(recordAdapter2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReadingChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        onReadingChanged();
    }

    @Override
    public final void onDeleteConfirmed() {
        deleteSelectedItem();
    }

    @Override
    public final void onSortChanged() {
        applySort();
    }
}
