package task;

import androidx.lifecycle.LifecycleOwnerKt;

import app.heartrate.newrecord.NewHeartRateFragment;

/**
 * Posted to NewHeartRateFragment's scroll view: starts ScrollToBottomTask, which scrolls the form
 * to the bottom, once the fragment is started.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        NewHeartRateFragment fragment = (NewHeartRateFragment) this.target;
        LifecycleOwnerKt.getLifecycleScope(fragment)
                .launchWhenStarted(new NewHeartRateFragment.ScrollToBottomTask(fragment, null));
    }
}
