package clicks;

import android.view.View;

import heartlist.HeartRateAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delete button of a HeartRateAdapter row: hands the row's item to the adapter's onDeleteClick.
 * owner must be a HeartRateAdapter.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ClickHandler(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        HeartRateAdapter adapter = (HeartRateAdapter) this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.data, "$data");
        Function1 listener = adapter.onDeleteClick;
        // Without a delete callback the click does nothing.
        if (listener != null) {
            listener.invoke(this.data);
        }
    }
}
