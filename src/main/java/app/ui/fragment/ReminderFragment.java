package app.ui.fragment;

import ah.j_2;
import ah.k_2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentReminderBinding;

import app.bloodsugar.ClickHandler;
import app.bloodsugar.ValueObserver;

import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel;

import app.remind.coroutines.EnableOrDisableReminderSuspend;
import app.remind.coroutines.NewScheduleEventSuspend;

import app.reminder.dialog.CreateReminderDialog;

import events.ReminderIdEvent;

import app.task.queue.i0_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.bloodsugar.ui.ObserverRouter;
import app.bloodsugar.ui.ReminderNavObserver;

import org.greenrobot.eventbus.ThreadMode;

import feature.remind.ReminderAdapter;

import app.reminder.ListenerAdapter;

import app.reminder2.Reminder;
import app.reminder2.ReminderType;

import sh.h_2;

import app.transport.ReminderResultListener;

import app.functions.l_2;

/**
 * Shows reminders in a list, opens the add and edit screens, and keeps the adapter in step with
 * the view model's LiveData.
 */
public final class ReminderFragment
        extends HiltBaseFragment
        implements CreateReminderDialog.CreateReminderListener {

    public p_2 editReminderResultLauncher;
    public p_2 addNewReminderResultLauncher;
    public ReminderAdapter reminderAdapter;
    public static final int DEFAULT_VALUE = 0;
    public final u0_2 viewModel;

    public ReminderFragment() {
        // One lazy owner backs the store, extras and factory suppliers, so all three read from the
        // same owner, which here is this fragment.
        rg.c_2 lazy = t0_2.j(new ViewModelStoreOwnerSupplier(new FragmentSupplier(this)));
        viewModel = c1_2.g(this, ah.p_2.a(RemindViewModel.class), new ViewModelStoreSupplier(lazy), new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
    }

    @Override
    public final void onReady() {
        LiveData remindersLiveData = getViewModel().reminders;
        final class ReminderListObserver extends k_2 implements l_2 {
            public ReminderListObserver() {
                super(1);
            }
            @Override
            public final Object g(Object o) {
                ArrayList list = (ArrayList) o;
                ReminderAdapter adapter = reminderAdapter;
                if (adapter == null) {
                    j_2.g("reminderAdapter");
                    throw null;
                }
                j_2.d(list, "it");
                // Each emission replaces the whole list and refreshes every row.
                adapter.reminders.clear();
                adapter.reminders.addAll(list);
                adapter.f();
                return rg.j_2.a;
            }
        }
        remindersLiveData.e(this, new ReminderNavObserver(new ReminderListObserver(), 6));

        LiveData reminderEditLiveData = getViewModel().reminderEdit;
        final class ReminderAddObserver extends k_2 implements l_2 {
            public ReminderAddObserver() {
                super(1);
            }
            @Override
            public final Object g(Object o) {
                Reminder newReminder = (Reminder) o;
                if (newReminder != null) {
                    ReminderAdapter adapter = reminderAdapter;
                    if (adapter == null) {
                        j_2.g("reminderAdapter");
                        throw null;
                    }
                    // Appends the new reminder and notifies an insert at its position instead of
                    // redrawing the list.
                    adapter.reminders.add(newReminder);
                    int position = adapter.reminders.indexOf(newReminder);
                    adapter.a.d(position);
                    // Clearing the source marks the value consumed. The null check above turns the
                    // re-delivery into a no-op.
                    getViewModel().reminderEditData.j(null);
                }
                return rg.j_2.a;
            }
        }
        reminderEditLiveData.e(this, new ValueObserver(new ReminderAddObserver(), 6));

        LiveData reminderDetailLiveData = getViewModel().reminderDetail;
        final class ReminderUpdateObserver extends k_2 implements l_2 {
            public ReminderUpdateObserver() {
                super(1);
            }
            @Override
            public final Object g(Object o) {
                Reminder updatedReminder = (Reminder) o;
                if (updatedReminder != null) {
                    ReminderAdapter adapter = reminderAdapter;
                    if (adapter == null) {
                        j_2.g("reminderAdapter");
                        throw null;
                    }
                    // Replace the first item with the same id, if there is one.
                    Reminder matchingReminder = null;
                    Iterator iterator = adapter.reminders.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((Reminder) item).id == updatedReminder.id) {
                            matchingReminder = (Reminder) item;
                            break;
                        }
                    }
                    // With no matching id the list is left as is, but the source is still cleared
                    // below.
                    if (matchingReminder != null) {
                        int index = adapter.reminders.indexOf(matchingReminder);
                        Log.d("find_index", "update: " + index);
                        // Only the replaced row is redrawn.
                        adapter.reminders.set(index, updatedReminder);
                        adapter.g(index);
                    }
                    getViewModel().reminderDetailData.j(null);
                }
                return rg.j_2.a;
            }
        }
        reminderDetailLiveData.e(this, new ObserverRouter(new ReminderUpdateObserver(), 7));
    }

    @h_2(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReminderIdEvent event) {
        j_2.e(event, "event");
        RemindViewModel viewModel = getViewModel();
        long id = event.reminderId;
        viewModel.getClass();
        c0.a_2.f(e1.a_2.b(i0_2.b), null, new NewScheduleEventSuspend(id, viewModel, null), 3);
    }

    @Override
    public final void onReminderCreated(ReminderType type) {
        // setupViews sets this launcher. Before that, this path ends in a NullPointerException
        // from throw null.
        p_2 launcher = addNewReminderResultLauncher;
        if (launcher == null) {
            j_2.g("addNewReminderResultLauncher");
            throw null;
        }
        int defaultReminderId = ReminderAddNewActivity.DEFAULT_ID;
        Context context = l0();
        Intent intent = new Intent(context, ReminderAddNewActivity.class);
        // The chosen type reaches the add screen under "extra_reminder_type".
        intent.putExtra("extra_reminder_type", type);
        launcher.a(intent);
    }

    @Override
    public final v1.a_2 createBinding() {
        // Inflated without a parent, so the binding's root is the layout's own root view.
        View inflatedView = B().inflate(com.heartmonitor.bloodpressuretracker.R.layout.fragment_reminder, null, false);
        // viewId tracks the view being looked up, so the exception names the first one missing.
        int viewId = com.heartmonitor.bloodpressuretracker.R.id.btn_add_reminder;
        TextView btnAddReminder = (TextView) a1.a_2.j(inflatedView, com.heartmonitor.bloodpressuretracker.R.id.btn_add_reminder);
        if (btnAddReminder != null) {
            viewId = com.heartmonitor.bloodpressuretracker.R.id.rv_reminder;
            RecyclerView reminderRecycler = (RecyclerView) a1.a_2.j(inflatedView, com.heartmonitor.bloodpressuretracker.R.id.rv_reminder);
            if (reminderRecycler != null) {
                return new FragmentReminderBinding((ConstraintLayout) inflatedView, btnAddReminder, reminderRecycler);
            }
        }
        String packageName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(packageName));
    }

    @Override
    public final void setupObservers() {
        // setupViews must run first, since the adapter is created there.
        ReminderAdapter adapter = reminderAdapter;
        if (adapter == null) {
            j_2.g("reminderAdapter");
            throw null;
        }
        final class EditReminderCallback extends k_2 implements l_2 {
            public EditReminderCallback() {
                super(1);
            }
            @Override
            public final Object g(Object o) {
                Reminder reminderToEdit = (Reminder) o;
                j_2.e(reminderToEdit, "reminder");
                p_2 launcher = editReminderResultLauncher;
                if (launcher == null) {
                    j_2.g("editReminderResultLauncher");
                    throw null;
                }
                int reminderId = ReminderEditActivity.DEFAULT_ID;
                Context context = l0();
                long id = reminderToEdit.id;
                Intent intent = new Intent(context, ReminderEditActivity.class);
                // The edit screen receives only the reminder id, under "extra_reminder_id".
                intent.putExtra("extra_reminder_id", id);
                launcher.a(intent);
                return rg.j_2.a;
            }
        }
        // onEnabledChanged opens the edit screen for the given reminder.
        adapter.onEnabledChanged = new EditReminderCallback();
        ReminderAdapter adapter2 = reminderAdapter;
        if (adapter2 == null) {
            j_2.g("reminderAdapter");
            throw null;
        }
        final class DeleteReminderCallback extends k_2 implements l_2 {
            public DeleteReminderCallback() {
                super(1);
            }
            @Override
            public final Object g(Object o) {
                Reminder reminder = (Reminder) o;
                j_2.e(reminder, "it");
                int defaultValue = DEFAULT_VALUE;
                RemindViewModel viewModel = getViewModel();
                viewModel.getClass();
                // onItemClicked hands the clicked reminder and the view model to
                // EnableOrDisableReminderSuspend.
                c0.a_2.f(t0_2.h(viewModel), i0_2.b, new EnableOrDisableReminderSuspend(reminder, viewModel, null), 2);
                return rg.j_2.a;
            }
        }
        adapter2.onItemClicked = new DeleteReminderCallback();
        ((FragmentReminderBinding) getBinding()).btnAddReminder.setOnClickListener(new ClickHandler(8, this));
    }

    public final RemindViewModel getViewModel() {
        return (RemindViewModel) viewModel.getValue();
    }

    @Override
    public final boolean hasHistory() {
        return true;
    }

    @Override
    public final void setupViews() {
        e.d_2 options = new e.d_2();
        // Both result launchers are created here, before onReminderCreated and the edit callback
        // use them.
        editReminderResultLauncher = h0(new ReminderResultListener(this), options);
        e.d_2 addNewOptions = new e.d_2();
        addNewReminderResultLauncher = h0(new ListenerAdapter(this), addNewOptions);
        // Every other method that reads reminderAdapter throws if this line has not run yet.
        reminderAdapter = new ReminderAdapter();
        RecyclerView recyclerView = ((FragmentReminderBinding) getBinding()).rvReminder;
        ReminderAdapter adapter = reminderAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            j_2.g("reminderAdapter");
            throw null;
        }
    }
}
