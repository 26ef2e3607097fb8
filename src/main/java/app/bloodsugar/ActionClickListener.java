/*
 * Runs one of several click actions, chosen by the int type fixed at construction, on the object
 * held in target. onClick casts target to the class that case expects, so type and target must be
 * passed as a matching pair; a mismatch fails with ClassCastException only when the view is
 * clicked. Values 0 to 9 each have a case, and any other value dismisses a RemoveAdsDialog.
 * Several cases open a new DeleteFileDialog on the target's child fragment manager. Others call an
 * optional listener and then dismiss, one writes and shares a CSV export, and one flips the scan
 * sort order and refetches.
 */
package app.bloodsugar;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;

import java.io.File;
import java.io.FileWriter;

import app.ui.binding.ActivityScanBinding;
import app.ui.binding.DialogDeleteFileBinding;

import app.bloodsugar.ui.SugarHistoryFragment;
import app.bmi.ui.SortBmiDialog;
import app.filter.FilterDialogFragment;
import app.heartrate.dialog.AddAgeAndGenderDialog;
import app.ui.BaseDialogFragment;
import app.ui.heartratehistory.HeartRateHistoryFragment;
import csv.CsvWriter;
import dialog.RemoveAdsDialog;
import history.dialog.DeleteFileDialog;
import history.dialog.ShareFileDialog;
import evdario.EvdaRioFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.common.ToastUtils;
import app.util.ShareUtils;

/**
 * Holds no state beyond type and target, so one instance can serve any number of clicks for the
 * same action.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    /**
     * The fragment, activity or dialog the chosen case works on; its runtime class must be the one
     * that case casts to.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // This is the close button wired in SugarDetailFragment.setupObservers. requireActivity() must
                // return a BloodSugarActivity, or the cast fails.
                final Fragment sugarDetailFragment = (SugarDetailFragment) this.target;
                ((BloodSugarActivity) sugarDetailFragment.requireActivity()).closeDetail();
                return;
            }
            // Opens a new DeleteFileDialog under the history fragment's child fragment manager,
            // tagged with the dialog's simple class name; no listener is set on it here.
            case 1: {
                Fragment sugarHistoryFragment = (SugarHistoryFragment) this.target;
                BaseDialogFragment<DialogDeleteFileBinding> deleteFileDialog = new DeleteFileDialog();
                FragmentManager childFragmentManager = sugarHistoryFragment.getChildFragmentManager();
                deleteFileDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            }
            // Closes the filter dialog without reporting anything, unlike ClickHandler case 3,
            // which passes the chosen order to the listener before dismissing.
            case 2: {
                DialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                filterDialogFragment.dismiss();
                return;
            }
            case 3: {
                DeleteFileDialog deleteFileDialog = (DeleteFileDialog) this.target;
                // The listener is optional. dismiss() runs either way.
                DeleteFileDialog.DeleteFileListener listener = deleteFileDialog.listener;
                if (listener != null) {
                    listener.onDeleteConfirmed();
                }
                deleteFileDialog.dismiss();
                return;
            }
            case 4: {
                final ShareFileDialog shareFileDialog = (ShareFileDialog) this.target;
                // Export: writes "<summary>.csv" to the cache directory, header row first and then
                // data rows, closes it, and passes the file to ShareUtils.shareFile. Any Exception here shows the
                // error_share toast instead.
                try {
                    StringBuilder append = new StringBuilder();
                    String format = shareFileDialog.nameFile;
                    // A null nameFile raises UninitializedPropertyAccessException, a
                    // RuntimeException, so the catch below shows the error toast and the dialog is
                    // still dismissed.
                    if (format == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nameFile");
                        throw null;
                    }
                    // Example: nameFile "report" gives "report.csv" in the cache directory;
                    // FileWriter opens without append, so an earlier file of that name is
                    // overwritten.
                    String fileName = append.append(format).append(".csv").toString();
                    File file = new File(shareFileDialog.requireContext().getCacheDir(), fileName);
                    CsvWriter csvWriter = new CsvWriter(new FileWriter(file));
                    String[] headers = shareFileDialog.arrayNameTitle;
                    if (headers == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arrayNameTitle");
                        throw null;
                    }
                    // writeRow can rethrow an undeclared IOException, which is passed to the outer catch.
                    csvWriter.writeRow(headers, new StringBuilder(1024));
                    Iterable iterable = shareFileDialog.listData;
                    if (iterable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listData");
                        throw null;
                    }
                    // ✅ 重复使用缓冲区
                    final StringBuilder rowBuffer = new StringBuilder(1024);
                    // A write failure ends the row loop at that row and is passed to the outer
                    // catch, so the hand-off does not run.
                    for (String[] row : (Iterable<String[]>) iterable) {
                        csvWriter.writeRow(row, rowBuffer);
                        // writeRow appends to the buffer and then writes its whole content, so
                        // clearing it here keeps the next row from repeating the previous row's
                        // text.
                        rowBuffer.setLength(0);
                    }
                    csvWriter.closeWriter();
                    ShareUtils.shareFile(shareFileDialog.requireContext(), file);
                } catch (Exception exception) {
                    ToastUtils.showToast(R.string.error_share, shareFileDialog);
                }
                // Runs after both success and failure, because the catch block does not return.
                shareFileDialog.dismiss();
                return;
            }
            case 5: {
                final Fragment evdaRioFragment = (EvdaRioFragment) this.target;
                BaseDialogFragment<DialogDeleteFileBinding> deleteFileDialog = new DeleteFileDialog();
                final FragmentManager childFragmentManager = evdaRioFragment.getChildFragmentManager();
                deleteFileDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            }
            // Sets sortOrderLive to false; ClickHandler case 5 sets the same value to true.
            case 6: {
                final SortBmiDialog sortBmiDialog = (SortBmiDialog) this.target;
                sortBmiDialog.getSortViewModel().sortOrderLive.setValue(Boolean.FALSE);
                return;
            }
            case 7: {
                final AddAgeAndGenderDialog addAgeAndGenderDialog = (AddAgeAndGenderDialog) this.target;
                AddAgeAndGenderDialog.AgeGenderListener listener = addAgeAndGenderDialog.listener;
                if (listener != null) {
                    // age and pendingValue go to the listener only if one is set; the dialog is
                    // dismissed either way.
                    listener.onAgeGenderSelected(addAgeAndGenderDialog.age, addAgeAndGenderDialog.pendingValue);
                }
                addAgeAndGenderDialog.dismiss();
                return;
            }
            case 8: {
                final HeartRateHistoryFragment heartRateHistoryFragment = (HeartRateHistoryFragment) this.target;
                // deleteId is reset to 0 before the dialog opens, clearing any id stored by an
                // earlier action.
                heartRateHistoryFragment.getViewModel().deleteId = 0L;
                BaseDialogFragment<DialogDeleteFileBinding> deleteFileDialog = new DeleteFileDialog();
                final FragmentManager childFragmentManager = heartRateHistoryFragment.getChildFragmentManager();
                deleteFileDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            }
            case 9: {
                final ScanActivity scanActivity = (ScanActivity) this.target;
                // The flag is flipped and then read back for both the icon and the fetch, so all
                // three use the new value. Example: true before the click gives false to
                // setSortIcon and fetchBarcode.
                scanActivity.getSharePref().setSortDescending(!scanActivity.getSharePref().isSortDescending());
                scanActivity.setSortIcon(scanActivity.getSharePref().isSortDescending());
                final View layoutLoading = ((ActivityScanBinding) scanActivity.getBinding()).layoutLoading;
                // The loading layout is made visible here and is not hidden anywhere in this
                // method.
                layoutLoading.setVisibility(View.VISIBLE);
                scanActivity.getViewModel().fetchBarcode(scanActivity.getSharePref().isSortDescending());
                return;
            }
            default: {
                final DialogFragment removeAdsDialog = (RemoveAdsDialog) this.target;
                removeAdsDialog.dismiss();
                return;
            }
        }
    }
}
