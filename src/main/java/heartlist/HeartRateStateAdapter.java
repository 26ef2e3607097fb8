/*
 * RecyclerView adapter that shows each heart-state range as a stat card with a tinted label and a
 * range text. bindItem accepts HeartStateEntry and HeartStateRecord items. It takes a HeartState
 * and two bounds from the item and passes them to bindRangeText. Items of other types leave the
 * card as last bound. createBinding inflates item_heart_rate_state and binds it through
 * CardStatBinding.
 */
package heartlist;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.heart.parcel.HeartState;
import app.heart.parcel.HeartStateEntry;
import app.heart.parcel.HeartStateRecord;
import app.ui.BaseBindingAdapter;
import app.ui.binding.CardStatBinding;

import com.heartmonitor.bloodpressuretracker.R;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

public final class HeartRateStateAdapter extends BaseBindingAdapter {

    /**
     * The label text comes from minTextRes. The label tint and the card background both come from
     * backgroundColorRes. maxTextRes is not used as a resource: it is a case number from 1 to 7
     * that picks the range format, and any other number gives an empty value text.
     */
    public static void bindRangeText(CardStatBinding viewBinding, Context context, int maxTextRes, int minTextRes, int backgroundColorRes, int leftBound, int rightBound) {
        viewBinding.label.setText(context.getString(minTextRes));
        viewBinding.label.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColorRes)));
        viewBinding.root.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));

        // Cases 1 and 4 use format_less with rightBound + 1. Cases 3 and 7 use format_bigger with
        // leftBound. Cases 5 and 6 use format_from_to with both bounds unchanged. Case 2 uses
        // format_from_to but raises the upper bound by 1.
        switch (maxTextRes) {
            case 1:
                // With rightBound 59, the format receives 60.
                String str1 = context.getString(R.string.format_less, (rightBound + 1));
                Intrinsics.checkNotNullExpressionValue(str1, "context.getString(R.stri….format_less, bpmMax + 1)");
                viewBinding.value.setText(str1);
                break;
            case 2:
                // With bounds 60 and 99, the format receives the strings "60" and "100".
                // format_less and format_bigger take ints, but format_from_to takes strings.
                String str3 = context.getString(R.string.format_from_to, String.valueOf(leftBound), String.valueOf(rightBound + 1));
                Intrinsics.checkNotNullExpressionValue(str3, "context.getString(\n     ….toString()\n            )");
                viewBinding.value.setText(str3);
                break;
            case 3:
                String str4 = context.getString(R.string.format_bigger, leftBound);
                Intrinsics.checkNotNullExpressionValue(str4, "context.getString(R.string.format_bigger, bpmMin)");
                viewBinding.value.setText(str4);
                break;
            case 4:
                String str2 = context.getString(R.string.format_less, (rightBound + 1));
                Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.stri….format_less, bpmMax + 1)");
                viewBinding.value.setText(str2);
                break;
            case 5:
                // With bounds 60 and 99, the format receives "60" and "99".
                String str5 = context.getString(R.string.format_from_to, String.valueOf(leftBound), String.valueOf(rightBound));
                Intrinsics.checkNotNullExpressionValue(str5, "context.getString(\n     ….toString()\n            )");
                viewBinding.value.setText(str5);
                break;
            case 6:
                String str6 = context.getString(R.string.format_from_to, String.valueOf(leftBound), String.valueOf(rightBound));
                Intrinsics.checkNotNullExpressionValue(str6, "context.getString(\n     ….toString()\n            )");
                viewBinding.value.setText(str6);
                break;
            case 7:
                String str7 = context.getString(R.string.format_bigger, leftBound);
                Intrinsics.checkNotNullExpressionValue(str7, "context.getString(R.string.format_bigger, bpmMin)");
                viewBinding.value.setText(str7);
                break;
            default:
                // An unknown case clears the value, so a recycled card does not keep the previous
                // range.
                viewBinding.value.setText("");
                break;
        }
    }

    @Override
    public final void bindItem(ViewBinding vb, Object itemData, int layoutRes, Context context) {
        CardStatBinding bind = (CardStatBinding) vb;
        Intrinsics.checkNotNullParameter(bind, "binding");
        Intrinsics.checkNotNullParameter(itemData, "data");
        if (itemData instanceof HeartStateEntry) {
            HeartState heartState = ((HeartStateEntry) itemData).heartState;
            // For an entry, the low, high and mean of its HeartState go to the case number, the
            // label and the colour. systolic and diastolic become the left and right bounds.
            bindRangeText(bind, context, heartState.low, heartState.high, heartState.mean, ((HeartStateEntry) itemData).systolic, ((HeartStateEntry) itemData).diastolic);
        }
        if (itemData instanceof HeartStateRecord) {
            HeartState state = ((HeartStateRecord) itemData).heartState;
            // For a record, pulse and count become the left and right bounds, while the state
            // fields are mapped the same way as for an entry.
            bindRangeText(bind, context, state.low, state.high, state.mean, ((HeartStateRecord) itemData).pulse, ((HeartStateRecord) itemData).count);
        }
    }

    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_heart_rate_state, recyclerView, false);
        // Builds the binding from the inflated view without attaching it to the parent.
        return CardStatBinding.bind(inflate);
    }

    public HeartRateStateAdapter() {
        // Same base settings as HeartRateAdapter.
        super(false, 3);
    }
}
