/*
 * Fragment that lists reminders in a RecyclerView and keeps the list in step with RemindViewModel.
 * setupViews registers two activity-result launchers and creates the adapter; setupObservers and
 * onReady then wire adapter callbacks and LiveData observers to that adapter, so setupViews must
 * run first or those methods throw on the unset adapter. A whole-list update replaces the
 * adapter's contents, while a single added or edited reminder is inserted or replaced in place and
 * the matching view model value is reset to null. The add and edit screens open through the
 * launchers, and an EventBus event starts scheduling in the view model.
 */
package app.ui.fragment;


import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentReminderBinding;

import app.bloodsugar.ClickHandler;
import app.bloodsugar.ValueObserver;

import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel;

import app.remind.coroutines.EnableOrDisableReminderSuspend;
import app.remind.coroutines.NewScheduleEventSuspend;

import app.reminder.dialog.CreateReminderDialog;

import events.ReminderIdEvent;


import java.util.ArrayList;
import java.util.Iterator;

import app.bloodsugar.ui.ObserverRouter;
import app.bloodsugar.ui.ReminderNavObserver;

import org.greenrobot.eventbus.ThreadMode;

import feature.remind.ReminderAdapter;

import app.reminder.ListenerAdapter;

import app.reminder.Reminder;
import app.reminder.ReminderType;


import app.transport.ReminderResultListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import org.greenrobot.eventbus.Subscribe;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


public final class ReminderFragment
        extends HiltBaseFragment
        implements CreateReminderDialog.CreateReminderListener {

    public ActivityResultLauncher editReminderResultLauncher;
    public ActivityResultLauncher addNewReminderResultLauncher;
    public ReminderAdapter reminderAdapter;
    public static final int DEFAULT_VALUE = 0;
    public final Lazy viewModel;

    public ReminderFragment() {
        // NONE mode means the owner Lazy does no locking; it resolves to this fragment through
        // FragmentSupplier and is shared by the three suppliers below.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(new FragmentSupplier(this)));
        // The view model is created on the first getValue, from the owner's store, extras and
        // factory, with the factory falling back to this fragment's own.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RemindViewModel.class), new ViewModelStoreSupplier(lazy), new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
    }

    @Override
    public final void onReady() {
        // Registers three observers with this fragment as lifecycle owner; each one reads
        // reminderAdapter when it fires, so the adapter must exist by then.
        LiveData remindersLiveData = getViewModel().reminders;
        final class ReminderListObserver extends Lambda implements Function1 {
            public ReminderListObserver() {
                super(1);
            }
            @Override
            public final Object invoke(Object o) {
                ArrayList list = (ArrayList) o;
                ReminderAdapter adapter = reminderAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The adapter's list is cleared and refilled rather than swapped out, so later
                // inserts and in-place updates work on the same list object.
                adapter.reminders.clear();
                adapter.reminders.addAll(list);
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
        remindersLiveData.observe(this, new ReminderNavObserver(new ReminderListObserver(), 6));

        LiveData reminderEditLiveData = getViewModel().reminderEdit;
        final class ReminderAddObserver extends Lambda implements Function1 {
            public ReminderAddObserver() {
                super(1);
            }
            @Override
            public final Object invoke(Object o) {
                Reminder newReminder = (Reminder) o;
                if (newReminder != null) {
                    ReminderAdapter adapter = reminderAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                        throw null;
                    }
                    adapter.reminders.add(newReminder);
                    // indexOf returns the first equal element, so if an equal reminder was already
                    // present the notified position is that earlier one; with [a, b] and a new c
                    // it is 2.
                    int position = adapter.reminders.indexOf(newReminder);
                    adapter.notifyItemInserted(position);
                    getViewModel().reminderEditData.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
        reminderEditLiveData.observe(this, new ValueObserver(new ReminderAddObserver(), 6));

        LiveData reminderDetailLiveData = getViewModel().reminderDetail;
        final class ReminderUpdateObserver extends Lambda implements Function1 {
            public ReminderUpdateObserver() {
                super(1);
            }
            @Override
            public final Object invoke(Object o) {
                Reminder updatedReminder = (Reminder) o;
                if (updatedReminder != null) {
                    ReminderAdapter adapter = reminderAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                        throw null;
                    }
                    // Replace the first item with the same id, if there is one.
                    Reminder matchingReminder = null;
                    // Linear scan by id; the first reminder whose id equals the update's id is the
                    // one replaced.
                    Iterator iterator = adapter.reminders.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((Reminder) item).id == updatedReminder.id) {
                            matchingReminder = (Reminder) item;
                            break;
                        }
                    }
                    // With no id match the list stays unchanged, but the detail value is still
                    // reset below.
                    if (matchingReminder != null) {
                        // For example, a match with id 7 at position 3 is replaced at index 3, and
                        // only row 3 is redrawn.
                        int index = adapter.reminders.indexOf(matchingReminder);
                        Log.d("find_index", "update: " + index);
                        adapter.reminders.set(index, updatedReminder);
                        adapter.notifyItemChanged(index);
                    }
                    getViewModel().reminderDetailData.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
        reminderDetailLiveData.observe(this, new ObserverRouter(new ReminderUpdateObserver(), 7));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReminderIdEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        RemindViewModel viewModel = getViewModel();
        long id = event.reminderId;
        viewModel.getClass();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewScheduleEventSuspend(id, viewModel, null));
    }

    @Override
    public final void onReminderCreated(ReminderType type) {
        ActivityResultLauncher launcher = addNewReminderResultLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addNewReminderResultLauncher");
            throw null;
        }
        Context context = requireContext();
        Intent intent = new Intent(context, ReminderAddNewActivity.class);
        intent.putExtra("extra_reminder_type", type);
        launcher.launch(intent);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout.
        View inflatedView = getLayoutInflater().inflate(com.heartmonitor.bloodpressuretracker.R.layout.fragment_reminder, null, false);
        // viewId tracks the child being looked up, so the exception names the first missing one: a
        // missing btn_add_reminder is reported before rv_reminder is ever checked.
        int viewId = com.heartmonitor.bloodpressuretracker.R.id.btn_add_reminder;
        TextView btnAddReminder = (TextView) ViewBindings.findChildViewById(inflatedView, com.heartmonitor.bloodpressuretracker.R.id.btn_add_reminder);
        if (btnAddReminder != null) {
            viewId = com.heartmonitor.bloodpressuretracker.R.id.rv_reminder;
            RecyclerView reminderRecycler = (RecyclerView) ViewBindings.findChildViewById(inflatedView, com.heartmonitor.bloodpressuretracker.R.id.rv_reminder);
            if (reminderRecycler != null) {
                return new FragmentReminderBinding((ConstraintLayout) inflatedView, btnAddReminder, reminderRecycler);
            }
        }
        String packageName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(packageName));
    }

    @Override
    public final void setupObservers() {
        ReminderAdapter adapter = reminderAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
            throw null;
        }
        final class EditReminderCallback extends Lambda implements Function1 {
            public EditReminderCallback() {
                super(1);
            }
            @Override
            public final Object invoke(Object o) {
                Reminder reminderToEdit = (Reminder) o;
                Intrinsics.checkNotNullParameter(reminderToEdit, "reminder");
                ActivityResultLauncher launcher = editReminderResultLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editReminderResultLauncher");
                    throw null;
                }
                Context context = requireContext();
                long id = reminderToEdit.id;
                Intent intent = new Intent(context, ReminderEditActivity.class);
                // The edit screen receives the reminder id as a long extra under
                // extra_reminder_id.
                intent.putExtra("extra_reminder_id", id);
                launcher.launch(intent);
                return Unit.INSTANCE;
            }
        }
        adapter.onEnabledChanged = new EditReminderCallback();
        ReminderAdapter adapter2 = reminderAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
            throw null;
        }
        final class DeleteReminderCallback extends Lambda implements Function1 {
            public DeleteReminderCallback() {
                super(1);
            }
            @Override
            public final Object invoke(Object o) {
                Reminder reminder = (Reminder) o;
                Intrinsics.checkNotNullParameter(reminder, "it");
                int defaultValue = DEFAULT_VALUE;
                RemindViewModel viewModel = getViewModel();
                viewModel.getClass();
                // Runs in viewModelScope on Dispatchers.IO, so it is cancelled if the view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EnableOrDisableReminderSuspend(reminder, viewModel, null));
                return Unit.INSTANCE;
            }
        }
        adapter2.onItemClicked = new DeleteReminderCallback();
        ((FragmentReminderBinding) getBinding()).btnAddReminder.setOnClickListener(new ClickHandler(8, this));
    }

    public final RemindViewModel getViewModel() {
        // The first call resolves the lazy and creates or fetches the view model.
        return (RemindViewModel) viewModel.getValue();
    }

    @Override
    public final boolean hasHistory() {
        return true;
    }

    @Override
    public final void setupViews() {
        // Must run before setupObservers, onReady and any launch, since those read the launchers
        // and the adapter set here and throw if they are unset.
        ActivityResultContracts.StartActivityForResult options = new ActivityResultContracts.StartActivityForResult();
        editReminderResultLauncher = registerForActivityResult(options, new ReminderResultListener(this));
        ActivityResultContracts.StartActivityForResult addNewOptions = new ActivityResultContracts.StartActivityForResult();
        addNewReminderResultLauncher = registerForActivityResult(addNewOptions, new ListenerAdapter(this));
        reminderAdapter = new ReminderAdapter();
        RecyclerView recyclerView = ((FragmentReminderBinding) getBinding()).rvReminder;
        ReminderAdapter adapter = reminderAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
            throw null;
        }
    }
}
