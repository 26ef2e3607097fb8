package app.ui.tutorial;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltPlusAddRecordBaseActivity<T extends v1.a_2> extends BaseActivity<T> implements fg.b_2 {
    public HiltPlusAddRecordBaseActivity(){
        super();
        // Registered in the constructor so that injection runs when the context-ready callback
        // fires.
        this.S(new PlusAddRecordInjectListener((HiltPlusAddRecordBaseActivity) this));
    }
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field creates the manager once, even when d() is
        // called concurrently.
        if (this.componentManager == null) {
            synchronized(componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
