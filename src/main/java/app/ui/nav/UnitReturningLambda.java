/*
 * Shared one-argument callback that takes an AppUpdateInfo, ignores it and returns Unit.
 */
package app.ui.nav;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitReturningLambda extends Lambda implements Function1 {
    /**
     * It holds no state, so this single instance can be reused.
     */
    public static final UnitReturningLambda INSTANCE = new UnitReturningLambda();

    public UnitReturningLambda() {
        super(1);
    }

    /**
     * A null argument, or one that is not an AppUpdateInfo, throws from the cast or from getClass.
     */
    @Override
    public Object invoke(Object p1) {
        ((AppUpdateInfo) p1).getClass();
        return Unit.INSTANCE;
    }
}
