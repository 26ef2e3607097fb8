/*
 * LiveData Observer that passes each new value straight to a wrapped one-argument Kotlin function.
 * The kind given at construction selects a switch branch. Every branch, default included, does the
 * same two steps: it checks that the function is not null, then invokes it with the value. Any int
 * is accepted as kind, and the function's result is discarded.
 */
package app.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.bmi.ui.SortBmiDialog;
import kotlin.jvm.functions.Function1;
import app.ui.nav.HomeFragment;

import bmi.tracker.BmiTrackerFragment;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;

import history.dialog.FilterDialog;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public ChangeObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind makes no observable difference here: 0 to 3 and every other value reach the same
        // call.
        switch (this.kind) {
            case 0:
                Function1 function = this.function;
                // A null function fails this check before invoke, so the error appears on the
                // first change.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                Function1 function2 = this.function;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 2:
                Function1 function3 = this.function;
                Intrinsics.checkNotNullParameter(function3, "$tmp0");
                function3.invoke(obj);
                return;
            case 3:
                Function1 function4 = this.function;
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                function4.invoke(obj);
                return;
            default:
                Function1 function5 = this.function;
                Intrinsics.checkNotNullParameter(function5, "$tmp0");
                function5.invoke(obj);
                return;
        }
    }
}
