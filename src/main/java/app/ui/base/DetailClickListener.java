/*
 * Routes one click to one of five screens, chosen by the integer action fixed at construction. The
 * target is cast to that screen's type only when the click arrives.
 */
package app.ui.base;

import android.view.View;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity.ShowFilterDialog;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import history.dialog.FilterDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DetailClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Any value other than 0 to 3 falls to the default branch, which
     * treats the target as a LanguageActivity and finishes it.
     */
    public final int action;
    /**
     * The target is held untyped, so a target that does not match its action's expected class
     * fails with ClassCastException on click, not at construction.
     */
    public final Object target;

    public DetailClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (action) {
            case 0:
                SortDialogFragment sortDialog = (SortDialogFragment) target;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                sortDialog.setSortType(2);
                break;
            case 1:
                DetailAnalysisActivity analysisActivity = (DetailAnalysisActivity) target;
                Intrinsics.checkNotNullParameter(analysisActivity, "this$0");
                // launchWhenStarted runs the dialog coroutine in the activity's lifecycle scope
                // and keeps it suspended while the activity is below STARTED, so a click made
                // while stopped does not show the dialog at once.
                LifecycleOwnerKt.getLifecycleScope(analysisActivity).launchWhenStarted(new ShowFilterDialog(analysisActivity, null));
                break;
            case 2:
                FilterDialog filterDialog = (FilterDialog) target;
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                filterDialog.getFilterViewModel().selectedFilter.setValue(2);
                break;
            case 3:
                AddRecordFragment addRecordFragment = (AddRecordFragment) target;
                Intrinsics.checkNotNullParameter(addRecordFragment, "this$0");
                addRecordFragment.getRecordViewModel().selectType(1);
                break;
            default:
                LanguageActivity languageActivity = (LanguageActivity) target;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.finish();
                break;
        }
    }
}
