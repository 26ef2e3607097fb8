package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to its function. BloodSugarFragment passes kind 1 for the
 * statistics chart; every kind forwards the same way.
 */
public final class StatisticsObserver implements Observer {
    public final int kind;
    public final Function1 listener;

    public StatisticsObserver(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object value) {
        this.listener.invoke(value);
    }
}
