package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An Observer that hands each emitted value to function unchanged, null included. Every classId
 * branch does the same; the id only changes which screen's constant is read.
 */
public final class FunctionObserver2 implements Observer {
    public final int classId;
    public final Function1 function;

    /**
     * The arguments come function first, then the id. This is the reverse of
     * ActionClickListener2's (classId, target) order.
     */
    public FunctionObserver2(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.classId) {
            case 0:
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 1:
                Function1 callback2 = this.function;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(p0);
                return;
            case 2:
                Function1 callback3 = this.function;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(p0);
                return;
            case 3:
                Function1 callback4 = this.function;
                Intrinsics.checkNotNullParameter(callback4, "$tmp0");
                callback4.invoke(p0);
                return;
            case 4:
                Function1 callback5 = this.function;
                Intrinsics.checkNotNullParameter(callback5, "$tmp0");
                callback5.invoke(p0);
                return;
            default:
                Function1 callback6 = this.function;
                Intrinsics.checkNotNullParameter(callback6, "$tmp0");
                callback6.invoke(p0);
                return;
        }
    }
}
