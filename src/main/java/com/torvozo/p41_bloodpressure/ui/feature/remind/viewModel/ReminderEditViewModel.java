package com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import builders.CoroutineBuilders;

import coroutines.Dispatchers;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.remind.repository.RemindRepository;

import app.remind.coroutines.BaseReminderViewModel;
import app.remind.coroutines.EditReminderLoadSuspend;

@HiltViewModel
public final class ReminderEditViewModel extends BaseReminderViewModel {
    public final SavedStateHandle savedStateHandle;
    public final RemindRepository remindRepository;

    @Inject
    public ReminderEditViewModel(SavedStateHandle savedStateHandle, RemindRepository remindRepository) {
        super(savedStateHandle, remindRepository);
        this.savedStateHandle = savedStateHandle;
        this.remindRepository = remindRepository;
        // The edit load begins in the constructor on IO within viewModelScope, and clearing the
        // view model cancels it. Both fields are set before the launch because the loader gets
        // this.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO,
                new EditReminderLoadSuspend(this, null), 2);
    }
}
