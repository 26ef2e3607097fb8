/*
 * Runs the share step for one heart-rate reading. From the view model's selected item it builds
 * one table row, a title, an average line and a period line, and bundles them into a PdfReport. It
 * serializes that report into a cache file and then hands the file to ShareFileContinuation. The
 * row's age and gender come from the BMI profile, which this code loads from settings into the
 * fragment's bmiInfo field. With no selected item nothing is written and the result is null;
 * otherwise the result is the Job of the follow-up launch.
 */
package app.heartrate.detail;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import app.datepicker.DateFormatUtil;

import com.heartmonitor.bloodpressuretracker.R;

import app.bloodpressure.BloodWrapper;

import app.heart.parcel.HeartStateRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import app.prefs.BloodPressureSettings;

import app.bmi.BmiColors;

import app.health.BmiInfo;
import app.health.PdfReport;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.detail.HeartRateDetailFragment$createDataForShare$2", f = "HeartRateDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareDataContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HeartRateDetailFragment this$0;

    // Arity 2 matches the two-argument invoke, which takes a scope and a continuation.
    public ShareDataContinuation(HeartRateDetailFragment heartRateDetailFragment, Continuation<? super ShareDataContinuation> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.this$0 = heartRateDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShareDataContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invocation builds a fresh instance bound to the same fragment and runs its body at
        // once, with Unit as the resumed value.
        return ((ShareDataContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Job job;
            // Rethrows if the coroutine resumed with a failure, before any report work starts.
            ResultKt.throwOnFailure(result);
            BloodWrapper bloodWrapper = this.this$0.getViewModel().selectedItem;
            if (bloodWrapper != null) {
                HeartRateDetailFragment heartRateDetailFragment = this.this$0;
                // Six localized column names, in the same order as the values of the row built
                // below.
                String[] headers = {heartRateDetailFragment.getString(R.string.date), heartRateDetailFragment.getString(R.string.heart_rate), heartRateDetailFragment.getString(R.string.status), heartRateDetailFragment.getString(R.string.age), heartRateDetailFragment.getString(R.string.gender), heartRateDetailFragment.getString(R.string.type_of_heart_rate)};
                BloodPressureSettings bloodPressureSettings = heartRateDetailFragment.sharePref;
                if (bloodPressureSettings == null) {
                    // A missing settings object throws UninitializedPropertyAccessException naming
                    // the property, rather than a plain NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                    throw null;
                }
                // Reloads the profile on each share, so the report shows the latest saved age and
                // gender.
                heartRateDetailFragment.bmiInfo = bloodPressureSettings.getBmiInfo();
                BmiInfo bmiInfo = heartRateDetailFragment.bmiInfo;
                if (bmiInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
                    throw null;
                }
                int age = bmiInfo.age;
                int gender = bmiInfo.gender;
                // Gender 0 maps to male, 1 maps to female, and any other code maps to other.
                String genderText = heartRateDetailFragment.getString(gender != 0 ? gender != 1 ? R.string.gender_other : R.string.gender_female : R.string.gender_male);
                Intrinsics.checkNotNullExpressionValue(genderText, "when (bmiInfo.gender) {\n…_other)\n                }");
                // Mode 999 marks a measurement taken while exercising
                String statusText = heartRateDetailFragment.getViewModel().filterType == 999 ? heartRateDetailFragment.getString(R.string.exercise) : heartRateDetailFragment.getString(R.string.resting);
                Intrinsics.checkNotNullExpressionValue(statusText, "when (activityViewModel.…esting)\n                }");
                ArrayList arrayList = new ArrayList();
                String dateText = DateFormatUtil.formatDateTime(bloodWrapper.record.date);
                BmiInfo bmiInfo2 = heartRateDetailFragment.bmiInfo;
                if (bmiInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
                    throw null;
                }
                // The state column's resource id is the high field of the style that
                // BmiColors.stateOf returns for the profile's age and gender, this reading's
                // pulse, and the current mode.
                String stateText = heartRateDetailFragment.getString(BmiColors.stateOf(bmiInfo2.age, bmiInfo2.gender, bloodWrapper.record.pulse, heartRateDetailFragment.getViewModel().filterType).high);
                Intrinsics.checkNotNullExpressionValue(stateText, "getString(heartStyle.stateId)");
                // The single row follows the header order: date, pulse, exercise or resting, age,
                // gender, state.
                arrayList.add(new String[]{dateText, String.valueOf(bloodWrapper.record.pulse), statusText, String.valueOf(age), genderText, stateText});
                String modeText = heartRateDetailFragment.getString(heartRateDetailFragment.getViewModel().filterType == 999 ? R.string.exercise : R.string.resting);
                Intrinsics.checkNotNullExpressionValue(modeText, "if (activityViewModel.mo…tString(R.string.resting)");
                // Both ends of the period use the same record date, so the report spans one day,
                // from that date to itself.
                String periodText = heartRateDetailFragment.getString(R.string.format_from_to, DateFormatUtil.formatDate(bloodWrapper.record.date), DateFormatUtil.formatDate(bloodWrapper.record.date));
                Intrinsics.checkNotNullExpressionValue(periodText, "getString(\n             …e.date)\n                )");
                String title = heartRateDetailFragment.getString(R.string.heart_rate_report, modeText);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.heart_rate_report, textMode)");
                Integer averageValue = heartRateDetailFragment.getViewModel().averageValueLive.getValue();
                // If the live data holds no value yet, the average reads as 0.
                String averageText = heartRateDetailFragment.getString(R.string.average_value, averageValue == null ? Integer.valueOf(0) : averageValue);
                Intrinsics.checkNotNullExpressionValue(averageText, "getString(\n             …: 0\n                    )");
                // The same header array fills both header arguments, and the current time in
                // milliseconds, as decimal text, fills the timestamp argument.
                PdfReport pdfReport = new PdfReport(title, averageText, headers, headers, arrayList, String.valueOf(System.currentTimeMillis()), periodText);
                // Every share writes the same cache file name, which replaces the previous report.
                File file = new File(heartRateDetailFragment.requireContext().getCacheDir(), "temp_share.tmp");
                // Java serialization requires PdfReport and everything it holds to be
                // Serializable; otherwise writeObject throws NotSerializableException, which
                // reaches the caller through sneakyThrow.
                ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(file));
                outputStream.writeObject(pdfReport);
                outputStream.close();
                // The follow-up runs only once the fragment's lifecycle is at least started, so
                // the dialog is shown from a started fragment.
                job = LifecycleOwnerKt.getLifecycleScope(heartRateDetailFragment).launchWhenStarted(new ShareFileContinuation(file, heartRateDetailFragment, null));
            } else {
                job = null;
            }
            return job;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from writing the share file without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
