/*
 * Singleton one-argument callback that accepts a TypePressure and returns Unit with no other
 * effect.
 */
package app.dialog;

import app.health.TypePressure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PressureTypeNoOpHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public static final PressureTypeNoOpHandler INSTANCE = new PressureTypeNoOpHandler();

    @Override
    public final Unit invoke(Object obj) {
        // The cast throws for a non-TypePressure argument, and the check throws for null.
        Intrinsics.checkNotNullParameter((TypePressure) obj, "it");
        return Unit.INSTANCE;
    }

    public PressureTypeNoOpHandler() {
        super(1);
    }
}
