package app.heartrate.detail;

import a1.ViewFinder;

import com.heartmonitor.bloodpressuretracker.R;

import gd.BloodWrapper;

import app.task.queue.h1_2;
import app.task.queue.z_2;

import app.heart.parcel.HeartStateRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import app.prefs.BloodPressureSettings;

import ke.BmiColors;

import app.health.BmiInfo;
import app.health.PdfReport;

import app.functions.p_2;

/**
 * Coroutine body that builds a one-row heart rate report from the view model's current record,
 * serializes it into the cache directory, then launches ShareFileContinuation to offer the file
 * for sharing.
 */
@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.detail.HeartRateDetailFragment$createDataForShare$2", f = "HeartRateDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareDataContinuation extends vg.i_2 implements p_2 {
    public final HeartRateDetailFragment this$0;

    public ShareDataContinuation(HeartRateDetailFragment heartRateDetailFragment, tg.d_2<? super ShareDataContinuation> continuation) {
        super(continuation);
        this.this$0 = heartRateDetailFragment;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object value, tg.d_2<?> continuation) {
        // Each call builds a fresh instance bound to the same fragment, so no instance is ever
        // resumed twice.
        return (tg.d_2<rg.j_2>) (tg.d_2) new ShareDataContinuation(this.this$0, (tg.d_2) continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // The scope argument is only used for the cast; the body always starts with Unit as its
        // result.
        return ((ShareDataContinuation) b((z_2) scope, (tg.d_2) continuation)).j(rg.j_2.a);
    }

    @Override
    public final Object j(Object result) {
        try {
            h1_2 job;
            p6.a_2.x(result);
            BloodWrapper bloodWrapper = this.this$0.getViewModel().bloodWrapper;
            // With no loaded record nothing is written and the method returns null instead of a
            // job.
            if (bloodWrapper != null) {
                HeartRateDetailFragment heartRateDetailFragment = this.this$0;
                // Column titles in the same order as the row values added below; the same array is
                // passed twice to PdfReport.
                String[] headers = {heartRateDetailFragment.F(R.string.date), heartRateDetailFragment.F(R.string.heart_rate), heartRateDetailFragment.F(R.string.status), heartRateDetailFragment.F(R.string.age), heartRateDetailFragment.F(R.string.gender), heartRateDetailFragment.F(R.string.type_of_heart_rate)};
                BloodPressureSettings bloodPressureSettings = heartRateDetailFragment.sharePref;
                if (bloodPressureSettings == null) {
                    ah.j_2.g("sharePref");
                    throw null;
                }
                // Settings are re-read on every share, so age or gender edited after the screen
                // opened still appear in the report.
                heartRateDetailFragment.bmiInfo = bloodPressureSettings.getBmiInfo();
                BmiInfo bmiInfo = heartRateDetailFragment.bmiInfo;
                if (bmiInfo == null) {
                    ah.j_2.g("bmiInfo");
                    throw null;
                }
                int age = bmiInfo.age;
                int gender = bmiInfo.gender;
                // Gender 0 gives male, 1 female, and any other value falls back to other.
                String genderText = heartRateDetailFragment.F(gender != 0 ? gender != 1 ? R.string.gender_other : R.string.gender_female : R.string.gender_male);
                ah.j_2.d(genderText, "when (bmiInfo.gender) {\n…_other)\n                }");
                // Mode 999 marks a measurement taken while exercising
                String statusText = heartRateDetailFragment.getViewModel().mode == 999 ? heartRateDetailFragment.F(R.string.exercise) : heartRateDetailFragment.F(R.string.resting);
                ah.j_2.d(statusText, "when (activityViewModel.…esting)\n                }");
                ArrayList arrayList = new ArrayList();
                String dateText = ViewFinder.formatDateTime(bloodWrapper.entity.date);
                HeartStateRecord defaultStyle = BmiColors.defaultStyle;
                BmiInfo bmiInfo2 = heartRateDetailFragment.bmiInfo;
                if (bmiInfo2 == null) {
                    ah.j_2.g("bmiInfo");
                    throw null;
                }
                // The state label depends on age, gender, heart rate and mode together, so the
                // same rate can get different labels.
                String stateText = heartRateDetailFragment.F(BmiColors.getHeartStyle(bmiInfo2.age, bmiInfo2.gender, bloodWrapper.entity.heartRate, heartRateDetailFragment.getViewModel().mode).stateId);
                ah.j_2.d(stateText, "getString(heartStyle.stateId)");
                arrayList.add(new String[]{dateText, String.valueOf(bloodWrapper.entity.heartRate), statusText, String.valueOf(age), genderText, stateText});
                String modeText = heartRateDetailFragment.F(heartRateDetailFragment.getViewModel().mode == 999 ? R.string.exercise : R.string.resting);
                ah.j_2.d(modeText, "if (activityViewModel.mo…tString(R.string.resting)");
                // Both ends of the period use the same record's date, so the report always spans a
                // single day.
                String periodText = heartRateDetailFragment.H(R.string.format_from_to, ViewFinder.formatDate(bloodWrapper.entity.date), ViewFinder.formatDate(bloodWrapper.entity.date));
                ah.j_2.d(periodText, "getString(\n             …e.date)\n                )");
                String title = heartRateDetailFragment.H(R.string.heart_rate_report, modeText);
                ah.j_2.d(title, "getString(R.string.heart_rate_report, textMode)");
                Integer averageValue = heartRateDetailFragment.getViewModel().averageValue.d();
                // Falls back to 0 when the average has no value yet.
                String averageText = heartRateDetailFragment.H(R.string.average_value, averageValue == null ? Integer.valueOf(0) : averageValue);
                ah.j_2.d(averageText, "getString(\n             …: 0\n                    )");
                // The current time in epoch milliseconds is passed as text.
                PdfReport pdfReport = new PdfReport(title, averageText, headers, headers, arrayList, String.valueOf(System.currentTimeMillis()), periodText);
                // Fixed file name, so each share overwrites the previous file.
                File file = new File(heartRateDetailFragment.l0().getCacheDir(), "temp_share.tmp");
                // PdfReport must be serializable or writeObject throws.
                ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(file));
                outputStream.writeObject(pdfReport);
                outputStream.close();
                // The dialog step runs as a separate coroutine only after the file has been
                // written and closed.
                job = f.b_2.c(heartRateDetailFragment).d(new ShareFileContinuation(file, heartRateDetailFragment, null));
            } else {
                job = null;
            }
            return job;
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from writing the share file without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
