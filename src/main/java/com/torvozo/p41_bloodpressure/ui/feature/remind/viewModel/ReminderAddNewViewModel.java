/*
 * Prepares state for creating a new reminder. It takes the required reminder type from saved
 * state, then starts NewReminderLoadSuspend on the IO dispatcher in viewModelScope.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Objects;

import javax.inject.Inject;

import app.remind.repository.RemindRepository;

import app.reminder.ReminderType;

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
        // requireNonNull throws NullPointerException during construction when
        // "extra_reminder_type" is missing, so this screen must be opened with that argument.
        reminderType = Objects.requireNonNull(savedStateHandle.<ReminderType>get("extra_reminder_type"));
        // The type is read before the launch, so the loader, which receives this view model, finds
        // it already set.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new NewReminderLoadSuspend(this, null));
    }
}
