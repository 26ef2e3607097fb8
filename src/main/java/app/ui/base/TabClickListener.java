/*
 * Routes a click in a dialog to one of four actions chosen by the status code. The constructor
 * takes the target first and the code second, the reverse of the other listeners in this package.
 */
package app.ui.base;

import android.view.View;

import app.ui.BaseDialogFragment;
import history.dialog.FilterDialog;
import app.heartrate.dialog.AddAgeAndGenderDialog;
import kotlin.jvm.internal.Intrinsics;
import permission.PermissionDialog;

public final class TabClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The target is typed as BaseDialogFragment but narrowed by a cast in each branch, so the code
     * and the target's concrete class must agree or the click throws ClassCastException.
     */
    public final BaseDialogFragment target;

    public TabClickListener(BaseDialogFragment target, int status) {
        this.action = status;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                SortDialogFragment sortDialog = (SortDialogFragment) target;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                sortDialog.setSortType(1);
                break;
            case 1:
                FilterDialog filterDialog = (FilterDialog) target;
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                filterDialog.getFilterViewModel().selectedFilter.setValue(1);
                break;
            case 2:
                AddAgeAndGenderDialog genderDialog = (AddAgeAndGenderDialog) target;
                Intrinsics.checkNotNullParameter(genderDialog, "this$0");
                genderDialog.selectGender(2);
                genderDialog.pendingValue = 2;
                break;
            // Every code other than 0, 1 and 2 lands here.
            default:
                PermissionDialog permissionDialog = (PermissionDialog) target;
                Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                permissionDialog.dismiss();
                break;
        }
    }
}
