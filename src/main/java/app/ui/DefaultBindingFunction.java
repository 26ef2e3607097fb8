/*
 * Do-nothing three-argument click handler used as the adapter's default bindFunction, so clicks on
 * clickable rows have no effect until another handler is set.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class DefaultBindingFunction extends Lambda<Unit> implements Function3<Object, ViewBinding, Integer, Unit> {
    public static final DefaultBindingFunction INSTANCE = new DefaultBindingFunction();

    public DefaultBindingFunction() {
        super(3);
    }

    @Override
    public final Unit invoke(Object obj, ViewBinding v, Integer position) {
        // Unboxing makes a null position throw before the binding is checked.
        position.intValue();
        Intrinsics.checkNotNullParameter(v, "v");
        return Unit.INSTANCE;
    }
}
