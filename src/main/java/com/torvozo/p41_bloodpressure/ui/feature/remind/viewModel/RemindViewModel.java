/*
 * Holds three pieces of reminder state as LiveData: the list, the reminder shown in detail and the
 * reminder being edited. The constructor points the read-only fields and the alias fields at the
 * same three MutableLiveData objects. It then starts LoadRemindersSuspend on the IO dispatcher in
 * viewModelScope, which cancels the load when the view model is cleared.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.SavedStateViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import app.remind.repository.RemindRepository;

import app.reminder.Reminder;

import reminders.LoadRemindersSuspend;

@HiltViewModel
public final class RemindViewModel extends SavedStateViewModel {
    public final RemindRepository remindRepository;

    /**
     * Each mutable source starts with no value, so observers receive nothing until something sets
     * one.
     */
    public final MutableLiveData<ArrayList<Reminder>> _remindersData;
    public final LiveData<ArrayList<Reminder>> reminders;

    public final MutableLiveData<Reminder> _reminderDetail;
    public final LiveData<Reminder> reminderDetail;

    public final MutableLiveData<Reminder> _reminderEdit;
    public final LiveData<Reminder> reminderEdit;

    // The coroutines and ReminderFragment reach the three mutable sources under these names.
    public final MutableLiveData<ArrayList<Reminder>> remindersData;
    public final MutableLiveData<Reminder> reminderDetailData;
    public final MutableLiveData<Reminder> reminderEditData;

    @Inject
    public RemindViewModel(SavedStateHandle savedStateHandle, RemindRepository remindRepository) {
        super(savedStateHandle);
        this.remindRepository = remindRepository;
        _remindersData = new MutableLiveData<>();
        reminders = _remindersData;
        _reminderDetail = new MutableLiveData<>();
        reminderDetail = _reminderDetail;
        _reminderEdit = new MutableLiveData<>();
        reminderEdit = _reminderEdit;
        // The aliases are the same objects, not copies, so a value set through remindersData is
        // what observers of reminders receive.
        remindersData = _remindersData;
        reminderDetailData = _reminderDetail;
        reminderEditData = _reminderEdit;
        // The launch comes last because the loader gets this view model and runs on another
        // thread, so every field must be assigned before it starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadRemindersSuspend(this, null));
    }

}
