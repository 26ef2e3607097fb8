/*
 * Click listener for a BMI row that passes the row holder's WeightBmiItem to the adapter's
 * onCheckClick callback.
 */
package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.weight.WeightBmiItem;

public final class BmiClickListener implements View.OnClickListener {
    public final EvdaRioAdapter.BmiViewHolder holder;
    public final EvdaRioAdapter owner;

    public BmiClickListener(EvdaRioAdapter owner, EvdaRioAdapter.BmiViewHolder viewHolder) {
        this.owner = owner;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View item) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(this.holder, "this$1");
        // A null callback makes the click a no-op. If a callback is set but the holder has no
        // model yet, an uninitialized-property exception named wrapBmi is thrown.
        Function1 checkClick = this.owner.onCheckClick;
        if (checkClick != null) {
            WeightBmiItem model = this.holder.model;
            if (model != null) {
                checkClick.invoke(model);
            } else Intrinsics.throwUninitializedPropertyAccessException("wrapBmi");
        }
    }
}
