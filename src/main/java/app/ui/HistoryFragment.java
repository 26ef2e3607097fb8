package app.ui;

import androidx.fragment.app.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.event.ReadingChangedEvent;
import app.health.ListItem;
import app.pager.RecordAdapter;
import app.ui.binding.DeleteFileBinding;
import history.dialog.DeleteFileDialog;
import history.dialog.SortDialog;
import nativead.WrapNativeAd;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Always registers on the event bus, since hasHistory() is true. ReadingChangedEvent arrives on
 * the main thread and calls onReadingChanged().
 */
public abstract class HistoryFragment<T extends v1.a_2> extends BaseFragment<T> implements DeleteFileDialog.DeleteFileListener, SortDialog.SortDialogListener {
    public RecordAdapter historyAdapter;

    public abstract void onAddPressed();

    public abstract RecyclerView getRecyclerView();

    public abstract void onItemClicked(ListItem appModel);

    public abstract void onItemDeleted(ListItem appModel);

    public void onReadingChanged() {
    }

    public abstract void applySort();

    public abstract void deleteSelectedItem();

    public abstract void onItemSelected(ListItem appModel);

    @Override
    public boolean hasHistory() {
        return true;
    }

    /**
     * Puts the ad into every WrapNativeAd row and calls g(index) for every position, ad row or
     * not.
     */
    public final void applyNativeAd(w5.b_2 nativeAd) {
        RecordAdapter historyAdapter = this.historyAdapter;
        // Throws if called before setupViews has created the adapter.
        if (historyAdapter == null) {
            ah.j_2.g("historyAdapter");
            throw null;
        }
        int index = 0;
        for (Object obj : historyAdapter.items) {
            int nextIndex = index + 1;
            // The index goes negative only after int overflow past Integer.MAX_VALUE rows; that
            // path throws.
            if (index < 0) {
                s8.c_2.n();
                throw null;
            }
            ListItem appModel = (ListItem) obj;
            if (appModel instanceof WrapNativeAd) {
                ((WrapNativeAd) appModel).nativeAd = nativeAd;
            }
            historyAdapter.g(index);
            index = nextIndex;
        }
    }

    public final void replaceHistory(ArrayList historyWrappers) {
        RecordAdapter historyAdapter = this.historyAdapter;
        if (historyAdapter == null) {
            ah.j_2.g("historyAdapter");
            throw null;
        }
        // Replaces the list contents in place. An empty input leaves the adapter empty.
        historyAdapter.items.clear();
        historyAdapter.items.addAll(historyWrappers);
        historyAdapter.f();
    }

    @Override
    public void setupViews() {
        // Creates a new adapter each time. The delete listener calls onItemSelected, the detail
        // listener calls onItemClicked and opens DeleteFileDialog, and the click listener calls
        // onItemDeleted.
        RecordAdapter recordAdapter = new RecordAdapter();
        this.historyAdapter = recordAdapter;
        final class SelectAction extends ah.k_2 implements zg.l_2 {
            public SelectAction() {
                super(1);
            }

            @Override
            public final Object g(Object obj) {
                ListItem it = (ListItem) obj;
                ah.j_2.e(it, "appModel");
                HistoryFragment.this.onItemSelected(it);
                return rg.j_2.a;
            }
        }
        recordAdapter.onItemDeleteListener = new SelectAction();
        final class DetailAction extends ah.k_2 implements zg.l_2 {
            public DetailAction() {
                super(1);
            }

            @Override
            public final Object g(Object obj) {
                ListItem it = (ListItem) obj;
                ah.j_2.e(it, "appModel");
                HistoryFragment.this.onItemClicked(it);

                BaseDialogFragment<DeleteFileBinding> dialog = new DeleteFileDialog();
                l0_2 fragmentManager = HistoryFragment.this.x();
                ah.j_2.d(fragmentManager, "childFragmentManager");
                // The tag is the dialog's class name, and u0 skips showing if that tag is present,
                // so repeated taps open only one dialog.
                dialog.u0(fragmentManager, ah.p_2.a(DeleteFileDialog.class).b());
                return rg.j_2.a;
            }
        }
        recordAdapter.onItemDetailListener = new DetailAction();
        final class EmptyAction extends ah.k_2 implements zg.a_2 {
            public EmptyAction() {
                super(0);
            }

            @Override
            public final Object a() {
                HistoryFragment.this.onAddPressed();
                return rg.j_2.a;
            }
        }
        // The empty-state action starts adding a record.
        recordAdapter.onEmptyActionListener = new EmptyAction();
        final class ClickAction extends ah.k_2 implements zg.l_2 {
            public ClickAction() {
                super(1);
            }

            @Override
            public final Object g(Object obj) {
                ListItem it = (ListItem) obj;
                ah.j_2.e(it, "appModel");
                HistoryFragment.this.onItemDeleted(it);
                return rg.j_2.a;
            }
        }
        recordAdapter.onItemClickListener = new ClickAction();
        RecyclerView recyclerView = getRecyclerView();
        RecordAdapter recordAdapter2 = this.historyAdapter;
        if (recordAdapter2 == null) {
            ah.j_2.g("historyAdapter");
            throw null;
        }
        // The adapter is attached only after all its listeners are set.
        recyclerView.setAdapter(recordAdapter2);
    }

    @sh.h_2(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReadingChangedEvent event) {
        ah.j_2.e(event, "event");
        onReadingChanged();
    }

    @Override
    public final void onFileDeleted() {
        deleteSelectedItem();
    }

    @Override
    public final void onSortChanged() {
        applySort();
    }
}
