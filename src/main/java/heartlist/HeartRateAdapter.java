/*
 * RecyclerView adapter for a list that mixes heart-rate records (BloodWrapper) with native ads
 * (WrapNativeAd), all in one item_heart_rate card layout. bindItem fills the record part or the ad
 * part of each card. For a record it shows the pulse, the time, a label and colour from
 * BmiColors.stateOf(age, gender, pulse, mode), and the check, delete and row click handlers. For
 * an ad it hides the record part and loads the ad into the template. allSelected and
 * getSelectedIds read the selected flag of record items only, so ads never count.
 */
package heartlist;

import app.datepicker.DateFormatUtil;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.functions.Function1;
import app.heart.parcel.HeartState;
import app.heart.parcel.HeartStateRecord;
import app.ui.BaseBindingAdapter;
import app.ui.PopupActionListener;
import app.ui.binding.ItemHeartRateBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.BigNativeNoMediaTemplate;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import androidx.core.content.ContextCompat;

import app.bloodpressure.BloodWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import app.bmi.BmiColors;

import clicks.ClickHandler;

import listeners.ItemClickListener;

import nativead.WrapNativeAd;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAd;

public final class HeartRateAdapter extends BaseBindingAdapter {
    public int mode;
    public int gender;
    public int age;
    public Function1<? super BloodWrapper, Unit> onItemSelected;
    public Function1<? super BloodWrapper, Unit> onDetailClick;
    public Function1<? super BloodWrapper, Unit> onDeleteClick;
    /**
     * Read from the inflated card in createBinding. Record rows restore it because ad rows set the
     * elevation to 0 and views are recycled. Every card comes from the same layout, so the last
     * value read serves all rows.
     */
    private float cardElevation;

    /**
     * The measuring mode (998 resting, 999 exercise), the user's age and gender, for each row's
     * heart-rate state.
     */
    public HeartRateAdapter(int mode, int age, int gender) {
        super(false, 3);
        this.mode = mode;
        this.age = age;
        this.gender = gender;
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i, Context context) {
        boolean isChecked;
        ItemHeartRateBinding binding = (ItemHeartRateBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(obj, "data");
        if (obj instanceof BloodWrapper) {
            binding.layoutItem.setVisibility(View.VISIBLE);
            // Restores the elevation that an ad row had dropped to 0.
            binding.root.setCardElevation(this.cardElevation);
            // Resets the ad template on a record row. The ad branch sets it visible again
            // explicitly.
            binding.layoutAd.onFailed();
            TextView textView = binding.tvHeartValue;
            BloodWrapper item = (BloodWrapper) obj;
            int pulse = item.record.pulse;
            textView.setText(String.valueOf(pulse));
            binding.tvTime.setText(DateFormatUtil.formatTime(item.record.date));
            CheckBox checkBox = binding.btnCheck;
            isChecked = item.selected;
            checkBox.setChecked(isChecked);
            // The state's high is used as the label string resource, and its mean as the colour
            // resource for both the value text and the colour card.
            HeartState state = BmiColors.stateOf(this.age, this.gender, pulse, this.mode);
            binding.tvResult.setText(context.getString(state.high));
            binding.tvHeartValue.setTextColor(ContextCompat.getColor(context, state.mean));
            binding.cvColor.setCardBackgroundColor(ContextCompat.getColor(context, state.mean));
            // Listeners are rebuilt on every bind and capture this item, so a click acts on the
            // item now shown, not on one bound earlier to the same view.
            binding.btnCheck.setOnClickListener(new PopupActionListener(obj, binding, this, 2));
            binding.btnDelete.setOnClickListener(new ClickHandler(3, this, obj));
            binding.root.setOnClickListener(new ItemClickListener(this, obj, 1));
        } else if (obj instanceof WrapNativeAd) {
            // INVISIBLE, so the hidden row still takes up its space.
            binding.layoutItem.setVisibility(View.INVISIBLE);
            binding.layoutAd.setVisibility(View.VISIBLE);
            binding.root.setCardElevation(0.0f);
            BigNativeNoMediaTemplate bigNativeNoMediaTemplate = binding.layoutAd;
            NativeAd nativeAd = ((WrapNativeAd) obj).nativeAd;
            // With a null ad, onLoaded is skipped and the template stays visible but is not
            // filled.
            if (nativeAd != null) {
                bigNativeNoMediaTemplate.onLoaded(nativeAd);
            }
        }
    }

    /**
     * True when every BloodWrapper is selected. Ads are skipped, so an empty list or an ads-only
     * list returns true. One unselected record makes it false, but the loop still visits every
     * item. Example: [selected, ad, unselected] gives false.
     */
    public final boolean allSelected() {
        Iterator<Object> it = items.iterator();
        boolean isChecked = true;
        while (it.hasNext()) {
            Object next = it.next();
            if ((next instanceof BloodWrapper) && !((BloodWrapper)next).selected) {
                isChecked = false;
            }
        }
        return isChecked;
    }

    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {

        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_heart_rate, recyclerView, false);
        // The cast requires the layout root to be a CardView. The elevation read here is the value
        // that record rows restore.
        this.cardElevation = ((CardView) inflate).getCardElevation();

        int i = R.id.btnCheck;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.btnCheck);
        if (checkBox != null) {
            i = R.id.btnDelete;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (frameLayout != null) {
                i = R.id.cvColor;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvColor);
                if (cardView != null) {
                    // The guideline and layout_header must exist, but neither is passed into the
                    // binding.
                    i = R.id.guideline_1;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_1);
                    if (guideline != null) {
                        i = R.id.ivDetail;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ivDetail);
                        if (frameLayout2 != null) {
                            i = R.id.layoutAd;
                            BigNativeNoMediaTemplate bigNativeNoMediaTemplate = (BigNativeNoMediaTemplate) ViewBindings.findChildViewById(inflate, R.id.layoutAd);
                            if (bigNativeNoMediaTemplate != null) {
                                i = R.id.layout_header;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_header);
                                if (constraintLayout != null) {
                                    i = R.id.layoutItem;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutItem);
                                    if (constraintLayout2 != null) {
                                        i = R.id.tvHeartValue;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeartValue);
                                        if (textView != null) {
                                            i = R.id.tvResult;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvResult);
                                            if (textView2 != null) {
                                                i = R.id.tvTime;
                                                TextViewRun textViewRun = (TextViewRun) ViewBindings.findChildViewById(inflate, R.id.tvTime);
                                                if (textViewRun != null) {
                                                    return new ItemHeartRateBinding((CardView) inflate, checkBox, frameLayout, cardView, frameLayout2, bigNativeNoMediaTemplate, constraintLayout2, textView, textView2, textViewRun);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the resource name of the
        // missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the recordId of each selected BloodWrapper in list order, skipping ads. The list is
     * empty when nothing is selected, and a fresh list is built on every call.
     */
    public final ArrayList<Long> getSelectedIds() {
        ArrayList<Long> arrayList = new ArrayList<>();
        Iterator<Object> it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if ((next instanceof BloodWrapper)) {
                if (((BloodWrapper)next).selected) {
                    arrayList.add(((BloodWrapper)next).record.recordId);
                }
            }
        }
        return arrayList;
    }
}
