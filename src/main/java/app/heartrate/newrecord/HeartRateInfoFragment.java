/*
 * Lists heart-rate states in a RecyclerView. Factory.newInstance puts a type and an age into the
 * arguments. setupViews reads them back, with age 0 and type 1 when they are missing, creates the
 * adapter and fills it. Type 2 shows the summary entries as they are; any other type shows only
 * the records whose range covers the age.
 */
package app.heartrate.newrecord;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;

import heartlist.HeartRateStateAdapter;
import app.ui.BaseFragment;
import app.ui.binding.RecyclerListBinding;
import app.heart.parcel.HeartStateRecord;
import app.bmi.BmiColors;
import java.util.ArrayList;
import java.util.Iterator;

public final class HeartRateInfoFragment extends BaseFragment<RecyclerListBinding> {
    /**
     * Created in setupViews; every read of it throws an uninitialized-property exception if
     * setupViews has not run yet.
     */
    public HeartRateStateAdapter adapter;
    public int age;
    /**
     * Set to 1 by the constructor and overwritten from the arguments in setupViews.
     */
    public int type;

    public HeartRateInfoFragment() {
        type = 1;
    }

    public static final class Factory {
        /**
         * Build the fragment through this method so that setupViews finds arg_type and arg_age; a
         * fragment built without them shows type 1 filtered for age 0.
         */
        public static HeartRateInfoFragment newInstance(int type, int age) {
            HeartRateInfoFragment heartRateInfoFragment = new HeartRateInfoFragment();
            heartRateInfoFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("arg_type", Integer.valueOf(type)), new Pair<>("arg_age", Integer.valueOf(age))}));
            return heartRateInfoFragment;
        }
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent; the only view that must exist is the list, and its resource
        // name goes into the error when it is missing.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_information_heart_rate_state, null, false);
        int id = R.id.rcvState;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
        if (recyclerView != null) {
            return new RecyclerListBinding((ConstraintLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void setupViews() {
        BaseBundle bundle = getArguments();
        this.age = bundle != null ? bundle.getInt("arg_age", 0) : 0;
        BaseBundle bundle2 = getArguments();

        // Each argument is read with its own null check, so a missing bundle gives the defaults
        // for both age and type.
        this.type = bundle2 != null ? bundle2.getInt("arg_type", 1) : 1;
        this.adapter = new HeartRateStateAdapter();
        RecyclerView recyclerView = ((RecyclerListBinding) getBinding()).recyclerView;
        HeartRateStateAdapter stateAdapter = this.adapter;
        if (stateAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(stateAdapter);
        // Only the exact value 2 selects the summary list; 1 and any other value go through the
        // age filter below.
        if (this.type == 2) {
            HeartRateStateAdapter heartRateStateAdapter = this.adapter;
            if (heartRateStateAdapter != null) {
                heartRateStateAdapter.setData(BmiColors.ENTRIES_SUMMARY);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Keep only the states whose age range contains the user's age.
        Iterable list = BmiColors.RECORDS;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            HeartStateRecord heartStateRecord = (HeartStateRecord) next;
            // Both bounds are inclusive, with systolic acting as the lower age and diastolic as
            // the upper. For example, a record holding 18 and 25 keeps ages 18 through 25 and
            // drops age 26. With the default age of 0, only records whose lower bound is 0 or less
            // pass; if none pass, the adapter gets an empty list.
            if (heartStateRecord.systolic <= this.age && this.age <= heartStateRecord.diastolic) {
                arrayList.add(next);
            }
        }
        HeartRateStateAdapter heartRateStateAdapter2 = this.adapter;
        if (heartRateStateAdapter2 != null) {
            heartRateStateAdapter2.setData(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
