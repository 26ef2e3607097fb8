/*
 * Gives WeightCyriLinActivity a Hilt activity component built on first request, queues its
 * one-time injection for when the context is available, and supplies Hilt's view-model factory.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of WeightCyriLinActivity: its component is cast to WeightCyriLinInjector once the
 * context is available.
 */
public abstract class HiltWeightCyriLinActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one ActivityComponentManager
        // is ever stored. The volatile field lets the first unlocked read see it complete.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltWeightCyriLinActivity() {
        super();
        // Added before onCreate runs, so the subclass's @Inject fields are set as soon as
        // ComponentActivity.onCreate dispatches its context listeners.
        addOnContextAvailableListener(new WeightCyriLinInjectionListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
