/*
 * Shows RepeatTime options as rows whose selected state reflects isRemind and whose text is the
 * option name. onCreateViewHolder inflates one row and requires its tv_time child. Each holder
 * sets a PopupOptionClickListener that receives the holder and this adapter, and onBindViewHolder
 * stores the bound RepeatTime on the holder for that listener.
 */
package feature.remind;

import app.reminder.RepeatTime;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.filter.PopupOptionClickListener;
import app.ui.binding.ConstraintTextRunBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RepeatTimeAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose entries onBindViewHolder casts to RepeatTime.
     */
    public final ArrayList repeatTimes = new ArrayList();
    public Function1 onRepeatSelected;

    @Override
    public final int getItemCount() {
        return repeatTimes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_repeat_time, recyclerView, false);

        TextViewRun textViewRun = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tv_time);
        if (textViewRun == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_time)));
        }

        ConstraintTextRunBinding constraintTextRunBinding = new  ConstraintTextRunBinding((ConstraintLayout)inflate, textViewRun);
        return new RepeatTimeViewHolder(constraintTextRunBinding);
    }

    public final class RepeatTimeViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public RepeatTimeViewHolder(ConstraintTextRunBinding repeatTimeBinding) {


            super(repeatTimeBinding.root);

            // Assigned first because the lines below reach the view through binding.
            this.binding = repeatTimeBinding;
            // A measure spec of 0 means unspecified with no size, so the row reports its natural
            // height without any parent limit.
            repeatTimeBinding.root.measure(0,0);
            int w = binding.root.getMeasuredHeight();
            // Setting the width to that height makes each row as wide as it is tall. Inflating
            // with the parent but without attaching gives the root layout params, so
            // getLayoutParams is not null here.
            binding.root.getLayoutParams().width = w;
            binding.root.setOnClickListener(new PopupOptionClickListener(3, this, RepeatTimeAdapter.this));


        }

        public RepeatTime repeatTime;

        public final ConstraintTextRunBinding binding;

    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RepeatTimeViewHolder repeatTimeViewHolder = (RepeatTimeViewHolder) viewHolder;
        Object fs = this.repeatTimes.get(position);
        Intrinsics.checkNotNullExpressionValue(fs, "repeatTimes[position]");
        RepeatTime repeatTime = (RepeatTime) fs;
        // Stored for the click listener, which receives the holder rather than a position.
        repeatTimeViewHolder.repeatTime = repeatTime;
        repeatTimeViewHolder.itemView.setSelected(repeatTime.isRemind);
        repeatTimeViewHolder.binding.text.setText(repeatTime.name);

    }
}
