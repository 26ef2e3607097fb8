/*
 * Loads one reminder for display by starting DetailReminderLoadSuspend on the IO dispatcher in
 * viewModelScope as soon as the view model is built. The saved state and repository are kept as
 * fields for that loader, which receives this view model.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.remind.repository.RemindRepository;

import app.remind.coroutines.BaseReminderViewModel;
import app.remind.coroutines.DetailReminderLoadSuspend;

@HiltViewModel
public final class ReminderDetailViewModel extends BaseReminderViewModel {
    public final SavedStateHandle savedStateHandle;
    public final RemindRepository remindRepository;

    @Inject
    public ReminderDetailViewModel(SavedStateHandle savedStateHandle, RemindRepository remindRepository) {
        super(savedStateHandle, remindRepository);
        this.savedStateHandle = savedStateHandle;
        this.remindRepository = remindRepository;
        // Both fields are assigned before this launch because the loader may read them from
        // another thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DetailReminderLoadSuspend(this, null));
    }

}
