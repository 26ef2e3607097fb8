package app.ui.nav;

import app.callback.CallbackArgument;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitReturningLambda extends Lambda implements Function1 {
    /**
     * Holds no state, so a single instance is enough.
     */
    public static final UnitReturningLambda INSTANCE = new UnitReturningLambda();

    public UnitReturningLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ((CallbackArgument) p1).getClass();
        return Unit.INSTANCE;
    }
}
