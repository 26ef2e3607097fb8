package com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import builders.CoroutineBuilders;

import coroutines.Dispatchers;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Objects;

import javax.inject.Inject;

import app.remind.repository.RemindRepository;

import app.reminder2.ReminderType;

import app.remind.coroutines.BaseReminderViewModel;
import reminders.NewReminderLoadSuspend;

@HiltViewModel
public final class ReminderAddNewViewModel extends BaseReminderViewModel {
    public final RemindRepository remindRepository;
    public final ReminderType reminderType;

    @Inject
    public ReminderAddNewViewModel(SavedStateHandle savedStateHandle, RemindRepository remindRepository) {
        super(savedStateHandle, remindRepository);
        this.remindRepository = remindRepository;
        // The saved state must carry a reminder type under "extra_reminder_type". Without it,
        // construction throws NullPointerException before any loading starts.
        reminderType = Objects.requireNonNull(savedStateHandle.<ReminderType>get("extra_reminder_type"));
        // This launch comes after reminderType is assigned, so the loader, which is handed this,
        // can read it.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO,
                new NewReminderLoadSuspend(this, null), 2);
    }
}
