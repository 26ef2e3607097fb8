package app.rules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heartmonitor.bloodpressuretracker.R;

import app.ui.BaseBindingAdapter;
import app.ui.binding.ConstraintTextBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The list of SelectDialogFragment: one text row per entry. Rows are clickable, and a click hands
 * the entry, its binding and its position to bindFunction.
 */
public class SelectDelegate extends BaseBindingAdapter<String, ConstraintTextBinding> {
    public SelectDelegate() {
        // Bit 0 gives the empty default list; clickable is passed as true.
        super(true, 1);
    }

    @Override
    public final void bindItem(ConstraintTextBinding binding, String item, int position, Context context) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.text.setText(item);
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false);
        TextView text = ViewBindings.findChildViewById(view, R.id.tvSelect);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvSelect)));
        }
        return new ConstraintTextBinding((ConstraintLayout) view, text);
    }
}
