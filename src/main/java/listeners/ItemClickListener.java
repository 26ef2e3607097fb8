package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import heartlist.HeartRateAdapter;
import app.health.ListItem;
import kotlin.jvm.internal.Intrinsics;
import app.weight.WeightBmiItem;

import java.util.ArrayList;

// Click listener shared by two adapters; kind 0 is the BMI history row, any other kind a heart rate item.
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final Object data;
    public final int kind;

    /**
     * kind decides which casts onClick makes, so owner and data must match it. Kind 0 needs a
     * EvdaRioAdapter and its BmiViewHolder; any other kind needs a HeartRateAdapter.
     */
    public ItemClickListener(RecyclerView.Adapter owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View item) {
        switch (this.kind) {
            case 0:
                EvdaRioAdapter adapter = (EvdaRioAdapter)this.owner;
                EvdaRioAdapter.BmiViewHolder holder = (EvdaRioAdapter.BmiViewHolder) this.data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The detail callback is optional. When it is set, a holder whose model was never
                // assigned goes to throwUninitialized.
                Function1 detailClick = adapter.onDetailClick;
                if (detailClick != null) {
                    WeightBmiItem model = holder.model;
                    if (model != null) {
                        detailClick.invoke(model);
                    } else Intrinsics.throwUninitializedPropertyAccessException("wrapBmi");
                }
                // This runs whether or not a detail callback exists. ArrayList.indexOf gives -1
                // when the model is not in items.
                ArrayList<ListItem> items = adapter.items;
                WeightBmiItem model = holder.model;
                if (model != null) {
                    adapter.notifyItemChanged(items.indexOf(model));
                } else Intrinsics.throwUninitializedPropertyAccessException("wrapBmi");
                break;
            default:
                HeartRateAdapter hAdapter = (HeartRateAdapter)this.owner;
                Intrinsics.checkNotNullParameter(hAdapter, "this$0");
                Intrinsics.checkNotNullParameter(this.data, "$data");
                // The row opens its record; the check box (PopupActionListener) selects it.
                Function1 itemSelected = hAdapter.onDetailClick;
                // Without a detail callback the click does nothing; data is passed on
                // unchanged.
                if (itemSelected != null) itemSelected.invoke(this.data);
        }
    }
}
