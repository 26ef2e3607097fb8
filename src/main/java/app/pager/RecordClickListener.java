/*
 * Handles row clicks for three adapters chosen by an action code: reporting a blood pressure
 * record, reporting a blood sugar type, or removing a reminder time. Unlike the sibling listeners,
 * the constructor takes the adapter and view holder first and the code last, typed as RecyclerView
 * classes and cast per code in onClick. The time branch edits the adapter's list itself before
 * calling back and redrawing.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure.BloodWrapper;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import feature.remind.TimeAdapter;

import app.bloodsugar.WrapBloodSugarType;

import bloodsugar.BloodSugarAdapter;

import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.util.ArrayList;

/* Item click listener shared by several adapters; {@code type} selects which adapter it serves. */
public final class RecordClickListener implements View.OnClickListener {
    /**
     * Action code: 0 selects the record adapter, 1 the blood sugar adapter, and any other value
     * the time adapter.
     */
    public final int type;
    public final RecyclerView.Adapter outer;
    public final RecyclerView.ViewHolder holder;

    public RecordClickListener(RecyclerView.Adapter outer, RecyclerView.ViewHolder holder, int i) {
        this.type = i;
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecordAdapter outer = (RecordAdapter) this.outer;
                RecordAdapter.BloodPressureViewHolder holder = (RecordAdapter.BloodPressureViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Function1 onItemClick = outer.onItemClick;
                if (onItemClick != null) {
                    BloodWrapper wrapBlood = holder.wrapBlood;
                    if (wrapBlood != null) {
                        onItemClick.invoke(wrapBlood);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapBlood");
                        throw null;
                    }
                }
                return;
            case 1:
                BloodSugarAdapter sugarAdapter = (BloodSugarAdapter) this.outer;
                BloodSugarAdapter.ViewHolder sugarHolder = (BloodSugarAdapter.ViewHolder) this.holder;
                int position = BloodSugarAdapter.ViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sugarAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sugarHolder, "this$1");
                // Uses the adapter's item click callback; its edit callback is invoked by code 1
                // of OptionClickListener instead.
                Function1 onTypeClick = sugarAdapter.onItemClickListener;
                if (onTypeClick != null) {
                    WrapBloodSugarType wrapBloodSugarType = sugarHolder.wrapBloodSugarType;
                    if (wrapBloodSugarType != null) {
                        onTypeClick.invoke(wrapBloodSugarType);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapBloodSugarType");
                        throw null;
                    }
                }
                return;
            default:
                TimeAdapter timeAdapter = (TimeAdapter) this.outer;
                TimeAdapter.TimeViewHolder timeViewHolder = (TimeAdapter.TimeViewHolder) this.holder;
                int timePosition = TimeAdapter.TimeViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(timeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(timeViewHolder, "this$1");
                ArrayList<Time> times = timeAdapter.times;
                Time removedTime = timeViewHolder.time;
                // An unbound holder throws here, before anything is removed.
                if (removedTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("time");
                    throw null;
                }
                // The time is removed before the callback, so the callback sees the list without
                // it; ArrayList.remove drops only the first equal entry.
                times.remove(removedTime);
                kotlin.jvm.functions.Function1 onClick = timeAdapter.onTimeClicked;
                if (onClick != null) {
                    Time time = timeViewHolder.time;
                    if (time != null) {
                        onClick.invoke(time);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("time");
                        throw null;
                    }
                }
                // The whole list is refreshed because the removal shifts the position of every
                // later row.
                timeAdapter.notifyDataSetChanged();
                return;
        }
    }
}
