/*
 * Singleton one-argument callback that accepts a TypeBmi and does nothing else.
 */
package app.dialog;

import app.health.TypeBmi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BmiTypeNoOpHandler extends Lambda implements Function1 {

    public static final BmiTypeNoOpHandler INSTANCE = new BmiTypeNoOpHandler();

    @Override
    public final Object invoke(Object obj) {
        // The cast throws for an argument that is not a TypeBmi, and checkNotNullParameter throws
        // for null.
        Intrinsics.checkNotNullParameter((TypeBmi) obj, "it");
        return Unit.INSTANCE;
    }

    public BmiTypeNoOpHandler() {
        super(1);
    }
}
