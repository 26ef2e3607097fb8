/*
 * Dispatches one click to one of nine handlers, chosen by the integer action given at
 * construction, with the target cast to the type each handler expects. Two branches mark their
 * trigger button activated and then build a drop-down popup anchored to the clicked view, handing
 * each item listener the popup window and the screen. One branch renders a dialog's rows into a
 * paged PDF table, writes it to the cache directory and shares it. The remaining branches forward
 * to a view model, a lifecycle coroutine, a listener, a date picker or a billing connection.
 */
package app.ui.base;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import app.bloodpressure.TimeRanges;
import app.health.OrderBloodPressure;
import app.heartrate.dialog.AddAgeAndGenderDialog;
import app.pressure.ui.PopupItemClickListener;
import app.pressure.ui.ThisWeekClickListener;
import app.pressure.ui.PopupDismissListener;
import app.reminder.dialog.DatePickerFragment;
import app.reminder.Reminder;
import app.ui.PopupClickListener;
import app.ui.PopupOptionListener;
import app.ui.binding.ActivityRecordPressureBinding;
import app.ui.binding.DialogFilterBinding;
import app.ui.binding.DialogRemoveAdsBinding;
import app.ui.report.HeartRateFragment;
import app.datepicker.DateFormatUtil;
import dialog.RemoveAdsDialog;
import app.common.ToastUtils;
import history.dialog.FilterDialog;
import history.dialog.PopupFilterClickListener;
import history.dialog.PopupOptionClickListener;
import history.dialog.PopupWeekClickListener;
import history.dialog.ShareFileDialog;
import evdario.EvdaRioFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import app.util.ShareUtils;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 select explicit branches. Every other value reaches the default branch, which
     * expects a RemoveAdsDialog.
     */
    public final int action;
    /**
     * The target is cast per branch, so it must be of the class its action expects or the click
     * throws ClassCastException.
     */
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (action) {
            case 0:
                SortDialogFragment sortDialog = (SortDialogFragment) target;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                sortDialog.dismiss();
                break;
            case 1:
                BloodPressureRecordActivity recordActivity = (BloodPressureRecordActivity) target;
                Intrinsics.checkNotNullParameter(recordActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                View popupView = LayoutInflater.from(recordActivity).inflate(R.layout.popup_time_chart, null);
                TextView menuAllTime = (TextView) popupView.findViewById(R.id.tvAllTime);
                TextView menuThisWeek = (TextView) popupView.findViewById(R.id.tvThisWeek);
                TextView menuThisMonth = (TextView) popupView.findViewById(R.id.tvThisMonth);
                TextView menuDatePick = (TextView) popupView.findViewById(R.id.tvDatePick);
                ((ActivityRecordPressureBinding) recordActivity.getBinding()).timeChartButton.setActivated(true);
                // The popup takes the clicked button's measured width so the menu lines up under
                // it. Passing true as the last argument makes the popup focusable.
                int width = v.getMeasuredWidth();
                PopupWindow pwd = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                OrderBloodPressure order = (OrderBloodPressure) recordActivity.getViewModel().orderLiveData.getValue();
                // The chart order must already be set. checkNotNull throws if the LiveData still
                // holds null.
                Intrinsics.checkNotNull(order);
                OrderBloodPressure orderCopy = OrderBloodPressure.copyOf(order);
                // All four item listeners receive the same object returned by copyOf, together
                // with the popup, so each can act on that shared order.
                menuAllTime.setOnClickListener(new PopupItemClickListener(pwd, recordActivity, orderCopy));
                menuThisWeek.setOnClickListener(new ThisWeekClickListener(pwd, recordActivity, orderCopy));
                menuThisMonth.setOnClickListener(new PopupClickListener(pwd, orderCopy, recordActivity, 1));
                menuDatePick.setOnClickListener(new PopupOptionListener(pwd, recordActivity, orderCopy));
                pwd.setOnDismissListener(new PopupDismissListener(recordActivity));
                // The negative y offset lifts the popup 20 pixels, so it overlaps the anchor's
                // bottom edge instead of starting just below it.
                pwd.showAsDropDown(v, 0, -20);
                break;
            case 2:
                FilterDialog filterDialog = (FilterDialog) target;
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                ((DialogFilterBinding) filterDialog.getBinding()).timeButton.setActivated(true);
                Context context = filterDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(v, "it");
                View view = LayoutInflater.from(context).inflate(R.layout.popup_filter_time, null);
                int width2 = v.getMeasuredWidth();
                PopupWindow pwd2 = new PopupWindow(view, width2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                View btn_none = view.findViewById(R.id.btn_none);
                // Each popup view is wired only if findViewById finds it, so a missing view is
                // skipped instead of causing a NullPointerException.
                if (btn_none != null) {
                    btn_none.setOnClickListener(new PopupFilterClickListener(filterDialog, pwd2));
                }
                TextView btn_am = (TextView) view.findViewById(R.id.btn_am);
                if (btn_am != null) {
                    btn_am.setText(TimeRanges.amPmLabel(true));
                    btn_am.setOnClickListener(new PopupOptionClickListener(filterDialog, pwd2, 0));
                }
                TextView btn_pm = (TextView) view.findViewById(R.id.btn_pm);
                if (btn_pm != null) {
                    btn_pm.setText(TimeRanges.amPmLabel(false));
                    btn_pm.setOnClickListener(new PopupWeekClickListener(filterDialog, pwd2, 0));
                }
                // This popup uses the dismiss listener type from history.dialog, bound to the
                // filter dialog, not the one used for the chart popup.
                pwd2.setOnDismissListener(new history.dialog.PopupDismissListener(filterDialog));
                pwd2.showAsDropDown(v, 0, -20);
                break;
            case 3:
                // Renders the rows as a PDF report in the cache directory, then hands the file on
                ShareFileDialog shareDialog = (ShareFileDialog) target;
                Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                // An empty list skips the report and only dismisses the dialog. The guard also
                // keeps chunked from receiving a size of 0, which it rejects.
                if (shareDialog.listData.size() != 0) {
                    PdfDocument myDoc = new PdfDocument();
                    // First page holds 4 rows under the header, the following pages 6 rows each
                    ArrayList listPage = new ArrayList();
                    if (shareDialog.listData.size() <= 4) {
                        // With at most 4 rows, chunking by the list's own size yields exactly one
                        // page holding every row.
                        listPage.addAll(CollectionsKt.chunked(shareDialog.listData, shareDialog.listData.size()));
                    } else {
                        // Worked example: 15 rows give rows 0 to 3 as the first page, then the
                        // remaining 11 chunked by 6 into pages of 6 and 5, for 3 pages. The first
                        // chunk is inserted at index 0 so it stays first.
                        List listTitle = CollectionsKt.toList(shareDialog.listData.subList(0, 4));
                        List listRest = CollectionsKt.chunked(shareDialog.listData.subList(4, shareDialog.listData.size()), 6);
                        listPage.addAll(listRest);
                        listPage.add(0, listTitle);
                    }
                    int numberPage = listPage.size();
                    // The page is 598 by 842 points. One PageInfo, built with numberPage as its
                    // page number, is reused for every page.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(598, 842, numberPage).create();
                    int columnCount = shareDialog.arrayNamePdfColumn.length;
                    // The width is split into columnCount + 1 equal integer cells, leaving about
                    // one cell width unused. For example, 5 columns give 598 / 6 = 99, so the
                    // table spans 495 points starting at x = lineSpacing.
                    int n = 598 / (columnCount + 1);
                    float cellWidth = n;
                    // f goes to drawWrappedText for every cell. For example, a lineSpacing of 20
                    // and a cellWidth of 99 give (40 + 99) / 2 = 69.5.
                    float f = (shareDialog.lineSpacing * 2f + cellWidth) / 2f;
                    Paint paint = new Paint();
                    // The stroke paint only outlines cell borders. paintPh draws centred 12-point
                    // cell text, paintText draws left-aligned page text and paintTitle draws
                    // centred titles.
                    paint.setStyle(Paint.Style.STROKE);
                    Paint paintPh = new Paint();
                    paintPh.setTextSize(12.0f);
                    paintPh.setTextAlign(Paint.Align.CENTER);
                    paintPh.setStyle(Paint.Style.FILL);
                    Paint paintText = new Paint();
                    paintText.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
                    Context reportContext = shareDialog.requireContext();
                    paintText.setColor(ContextCompat.getColor(reportContext, R.color.primary11));
                    Paint paintTitle = new Paint();
                    paintTitle.setTextAlign(Paint.Align.CENTER);
                    paintTitle.setColor(ContextCompat.getColor(shareDialog.requireContext(), R.color.primary11));
                    int ix = 0;
                    while (ix < numberPage) {
                        PdfDocument.Page page = myDoc.startPage(pageInfo);
                        Canvas canvas = page.getCanvas();
                        List list = (List) listPage.get(ix);
                        int row = list.size();
                        // Sizes are reset on every page because the first page's header shrinks
                        // paintTitle to 14 after drawing the main title.
                        paintText.setTextSize(12.0f);
                        paintTitle.setTextSize(18.0f);
                        String s = String.valueOf(ix + 1);
                        // The page number sits at the bottom right: x is 598 minus the text width
                        // minus lineSpacing, and the baseline is lineSpacing above the bottom
                        // edge.
                        float widthPage = 598 - paintText.measureText(s);
                        float pg = 842 - shareDialog.lineSpacing;
                        // rowEnd is one past the last row index, because the grid loop numbers
                        // rows from 1.
                        int rowEnd = row + 1;
                        canvas.drawText(s, widthPage - shareDialog.lineSpacing, pg, paintText);
                        float header;

                        // With lineSpacing L, the first page stacks the app name and the date on
                        // baseline L, the report title at 3L, titleSoft at 4L, contentData at 6L,
                        // the history label at 8L and the column header cells from 9L.
                        if (ix == 0) {
                            String title = shareDialog.getString(com.karumi.dexter.R.string.app_name);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                            canvas.drawText(title, shareDialog.lineSpacing, shareDialog.lineSpacing, paintText);
                            String date2 = shareDialog.getString(R.string.generated_on) + ": "
                                    + DateFormatUtil.format("MM-dd-yyyy", System.currentTimeMillis());
                            // The generated-on text is right-aligned the same way as the page
                            // number.
                            float date = 598 - paintText.measureText(date2);
                            canvas.drawText(date2, date - shareDialog.lineSpacing, shareDialog.lineSpacing, paintText);
                            float lines = shareDialog.lineSpacing * 2f + shareDialog.lineSpacing;
                            String date3 = shareDialog.titleReport;
                            // If titleReport was never assigned, this throws
                            // UninitializedPropertyAccessException and aborts the whole export
                            // before any file is written. The same holds for titleSoft,
                            // contentData and nameFile below.
                            if (date3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("titleReport");
                                throw null;
                            }
                            float center = 598 / 2.0f;
                            canvas.drawText(date3, center, lines, paintTitle);
                            float heightHeader = lines + shareDialog.lineSpacing;
                            paintTitle.setTextSize(14.0f);
                            String date4 = shareDialog.titleSoft;
                            if (date4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("titleSoft");
                                throw null;
                            }
                            canvas.drawText(date4, center, heightHeader, paintTitle);
                            float a = shareDialog.lineSpacing * 2f + heightHeader;
                            String date5 = shareDialog.contentData;
                            if (date5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contentData");
                                throw null;
                            }
                            canvas.drawText(date5, center, a, paintTitle);
                            float b = shareDialog.lineSpacing * 2f + a;
                            canvas.drawText(shareDialog.getString(R.string.history), shareDialog.lineSpacing, b, paintText);
                            header = b + shareDialog.lineSpacing;
                            for (int jx = 0; jx < columnCount; jx++) {
                                float left = jx * n + shareDialog.lineSpacing;
                                // Header cells are squares of cellWidth, placed edge to edge from
                                // x = lineSpacing.
                                Rect rect = new Rect((int) left, (int) header, (int) (left + cellWidth), (int) (header + cellWidth));
                                canvas.drawRect(rect, paint);
                                shareDialog.drawWrappedText(f, shareDialog.arrayNamePdfColumn[jx], paintPh, canvas, rect);
                            }
                        } else {
                            // Later pages have no header, so their grid is measured from
                            // lineSpacing.
                            header = shareDialog.lineSpacing;
                        }
                        int kx = 0;
                        // Columns form the outer loop and rows the inner one. The top of row r
                        // (counted from 1) is r*100 + header - (100 - n), so row 1 starts at
                        // header + n, right under the square header cells, and each row below is
                        // 100 points tall. For example, with n = 99 and header = 180, row 1 starts
                        // at 279 and row 2 at 379.
                        while (kx < columnCount) {
                            for (int jx0 = 1; jx0 < rowEnd; jx0++) {
                                float left2 = kx * n + shareDialog.lineSpacing;
                                float top2 = jx0 * 100 + header - (100 - n);
                                Rect rect2 = new Rect((int) left2, (int) top2, (int) (left2 + cellWidth), (int) (top2 + 100));
                                canvas.drawRect(rect2, paint);
                                // Each row item must be a String[] with at least columnCount
                                // entries, indexed by column.
                                String[] columns = (String[]) list.get(jx0 - 1);
                                shareDialog.drawWrappedText(f, columns[kx], paintPh, canvas, rect2);
                            }
                            kx++;
                        }
                        myDoc.finishPage(page);
                        ix++;
                    }
                    // The file is written to the app's cache directory as nameFile plus ".pdf".
                    // FileOutputStream overwrites any existing file with that name.
                    File externalDir = shareDialog.requireContext().getCacheDir();
                    StringBuilder builder = new StringBuilder();
                    String name = shareDialog.nameFile;
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nameFile");
                        throw null;
                    }
                    String fileName = builder.append(name).append(".pdf").toString();
                    File file = new File(externalDir, fileName);
                    try {
                        // try-with-resources closes the stream before sharing, so the file is
                        // complete on disk when it is passed to ShareUtils.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            myDoc.writeTo(out);
                        }
                        ShareUtils.shareFile(shareDialog.requireContext(), file);
                    } catch (IOException e) {
                        ToastUtils.showToast(R.string.error_share, shareDialog);
                    }
                    myDoc.close();
                }
                // The dialog is dismissed whether the list was empty, the share succeeded or the
                // write failed.
                shareDialog.dismiss();
                break;
            case 4:
                EvdaRioFragment bmiFragment = (EvdaRioFragment) target;
                Intrinsics.checkNotNullParameter(bmiFragment, "this$0");
                // The export coroutine runs in the fragment's lifecycle scope and stays suspended
                // while the fragment is below STARTED.
                LifecycleOwnerKt.getLifecycleScope(bmiFragment).launchWhenStarted(new EvdaRioFragment.ExportReportCoroutine(bmiFragment, null));
                break;
            case 5:
                AddAgeAndGenderDialog genderDialog = (AddAgeAndGenderDialog) target;
                Intrinsics.checkNotNullParameter(genderDialog, "this$0");
                // The choice is applied to the dialog and also recorded in pendingValue.
                // TabClickListener does the same for value 2.
                genderDialog.selectGender(0);
                genderDialog.pendingValue = 0;
                break;
            case 6:
                HeartRateFragment heartRateFragment = (HeartRateFragment) target;
                Intrinsics.checkNotNullParameter(heartRateFragment, "this$0");
                HeartRateFragment.HeartRateListener listener = heartRateFragment.listener;
                if (listener != null) {
                    // If no listener is attached, the click does nothing.
                    listener.onRefreshRequested();
                }
                break;
            case 7:
                ReminderAddNewActivity reminderActivity = (ReminderAddNewActivity) target;
                Intrinsics.checkNotNullParameter(reminderActivity, "this$0");
                // The edit flag is cleared even when no reminder is loaded, in which case no
                // picker opens.
                reminderActivity.getViewModel().isEdited = false;
                Reminder reminder = (Reminder) reminderActivity.getViewModel().reminder.getValue();
                if (reminder != null) {
                    // The picker starts from the reminder's endDate and is tagged with its own
                    // class name in the activity's fragment manager.
                    DatePickerFragment.Factory.newInstance(reminder.endDate)
                            .show(reminderActivity.getSupportFragmentManager(), DatePickerFragment.class.getName());
                }
                break;
            default:
                RemoveAdsDialog removeAdsDialog = (RemoveAdsDialog) target;
                Intrinsics.checkNotNullParameter(removeAdsDialog, "this$0");
                DialogRemoveAdsBinding loadingBinding = (DialogRemoveAdsBinding) removeAdsDialog.getBinding();
                View root = loadingBinding.layoutLoading;
                Intrinsics.checkNotNullExpressionValue(root, "binding.layoutLoading");
                // The loading layout is shown before the purchase flow
                // starts.
                root.setVisibility(View.VISIBLE);
                // The connection is started through the billing view model's repository. Nothing
                // in this branch hides the loading layout again.
                removeAdsDialog.getBillingViewModel().billingRepository.startConnection();
                break;
        }
    }
}
