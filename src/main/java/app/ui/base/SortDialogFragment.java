/*
 * Bottom-sheet style sort dialog for sugar readings, letting the user pick one of two sort fields
 * and ascending or descending order. restoreSortState loads the saved choice from
 * BloodPressureSettings and pushes it into the views through setSortType and setSortOrder. Those
 * two setters keep the row highlight, the radio button and the sortType and sortAscending fields
 * in step. The click handlers bound in bindClickListeners each receive this fragment, and onAttach
 * finds the OnSortChangedListener in the host context or the parent fragment.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DialogSortSugarBinding;
import app.bloodsugar.ActionClickListener2;
import com.heartmonitor.bloodpressuretracker.R;
import kotlin.jvm.internal.Intrinsics;
import listeners.SortOptionClickListener;
import app.prefs.BloodPressureSettings;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortDialogFragment extends InjectableSortDialog {
    public static final int SORT_BY_NONE = 0;
    /**
     * Must be assigned before restoreSortState runs; if it is still null that method throws an
     * uninitialized-property exception naming "sharePref".
     */
    public BloodPressureSettings prefs;
    public OnSortChangedListener listener;
    /**
     * Field code: 1 selects the time row and 2 the rate row, as setSortType maps them; starts at 1
     * until restoreSortState overwrites it.
     */
    public int sortType = 1;
    /**
     * Starts ascending; restoreSortState sets it to the inverse of the stored descending flag.
     */
    public boolean sortAscending = true;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, so the layout root becomes the binding's root view.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_sort_sugar, null, false);
        // i always holds the id of the view just looked up, so when any lookup returns null the
        // exception below names that missing view.
        int i = R.id.btnAsc;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
        if (linearLayout != null) {
            i = R.id.btnCancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.btnDesc;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout2 != null) {
                    i = R.id.btnSort;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView2 != null) {
                        i = R.id.btnSortByRate;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout3 != null) {
                            i = R.id.btnSortByTime;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout4 != null) {
                                i = R.id.radAsc;
                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                                if (radioButton != null) {
                                    i = R.id.radDesc;
                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                                    if (radioButton2 != null) {
                                        i = R.id.radRate;
                                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                                        if (radioButton3 != null) {
                                            i = R.id.radTime;
                                            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                                            if (radioButton4 != null) {
                                                // Reached only when all ten required children were
                                                // found; the root is cast to ConstraintLayout.
                                                return new DialogSortSugarBinding((ConstraintLayout) inflate, linearLayout, textView, linearLayout2, textView2, linearLayout3, linearLayout4, radioButton, radioButton2, radioButton3, radioButton4);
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
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void restoreSortState(Bundle bundle) {
        // The bundle is not read; the saved sort comes only from preferences.
        BloodPressureSettings bloodPressureSettings = this.prefs;
        if (bloodPressureSettings != null) {
            this.sortType = bloodPressureSettings.getSugarSortType();
            BloodPressureSettings bloodPressureSettings2 = this.prefs;
            if (bloodPressureSettings2 != null) {
                // Preferences store "descending", so it is inverted; a stored true gives
                // sortAscending false.
                this.sortAscending = !bloodPressureSettings2.isSugarSortDesc();
                // Both setters write to the binding's views, so this needs the binding that
                // inflateBinding creates.
                setSortType(this.sortType);
                setSortOrder(this.sortAscending);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePref");
        throw null;
    }

    /**
     * Exactly one of the two rows is highlighted for 1 or 2; for example i = 2 selects
     * btnSortByRate and radRate and clears the time pair. Any other value clears both pairs but is
     * still stored in sortType.
     */
    public final void setSortType(int i) {
        ((DialogSortSugarBinding) getBinding()).btnSortByTime.setSelected(i == 1);
        ((DialogSortSugarBinding) getBinding()).radTime.setChecked(i == 1);
        ((DialogSortSugarBinding) getBinding()).btnSortByRate.setSelected(i == 2);
        ((DialogSortSugarBinding) getBinding()).radRate.setChecked(i == 2);
        this.sortType = i;
    }

    /**
     * The ascending and descending pairs always get opposite states; z = false selects btnDesc and
     * radDesc and clears btnAsc and radAsc.
     */
    public final void setSortOrder(boolean z) {
        ((DialogSortSugarBinding) getBinding()).btnAsc.setSelected(z);
        ((DialogSortSugarBinding) getBinding()).radAsc.setChecked(z);
        ((DialogSortSugarBinding) getBinding()).btnDesc.setSelected(!z);
        ((DialogSortSugarBinding) getBinding()).radDesc.setChecked(!z);
        this.sortAscending = z;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Falls back to the parent fragment when the host context is not a listener.
        if (context instanceof OnSortChangedListener) {
            this.listener = (OnSortChangedListener) context;
        } else {
            try {
                // A parent fragment that is not a listener makes the cast throw, which is caught
                // and printed, so listener keeps its previous value; a null parent casts cleanly
                // and sets listener to null.
                this.listener = (OnSortChangedListener) getParentFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wires cancel, confirm, the two sort-field rows and the two order rows; each handler gets
     * this fragment as its target.
     */
    @Override
    public final void bindClickListeners() {
        ((DialogSortSugarBinding) getBinding()).btnCancel.setOnClickListener(new MultiActionClickListener(0, this));
        ((DialogSortSugarBinding) getBinding()).btnSort.setOnClickListener(new ActionClickListener2(1, this));
        ((DialogSortSugarBinding) getBinding()).btnSortByTime.setOnClickListener(new TabClickListener(this, 0));
        ((DialogSortSugarBinding) getBinding()).btnSortByRate.setOnClickListener(new DetailClickListener(0, this));
        ((DialogSortSugarBinding) getBinding()).btnAsc.setOnClickListener(new ActionClickListener(0, this));
        ((DialogSortSugarBinding) getBinding()).btnDesc.setOnClickListener(new SortOptionClickListener(2, this));
    }

    /**
     * Implemented by the host activity or the parent fragment that onAttach picks up.
     */
    public interface OnSortChangedListener {
        void onSortChanged(int i, boolean z);
    }
}
