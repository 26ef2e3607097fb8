package app.heartrate.detail;

import androidx.fragment.app.FragmentManager;

import com.heartmonitor.bloodpressuretracker.R;

import app.ui.BaseDialogFragment;

import history.dialog.ShareFileDialog;

import app.task.queue.z_2;

import java.io.File;

import s8.ListUtils;

import app.functions.p_2;

/**
 * Shows the share dialog for the written report file, or a generic error message when the file
 * does not exist.
 */
@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.detail.HeartRateDetailFragment$createDataForShare$2$1$1", f = "HeartRateDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareFileContinuation extends vg.i_2 implements p_2 {
    public final File $f;
    public final HeartRateDetailFragment this$0;

    public ShareFileContinuation(File file, HeartRateDetailFragment heartRateDetailFragment, tg.d_2<? super ShareFileContinuation> continuation) {
        super(continuation);
        this.$f = file;
        this.this$0 = heartRateDetailFragment;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object value, tg.d_2<?> continuation) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new ShareFileContinuation(this.$f, this.this$0, (tg.d_2) continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        ShareFileContinuation shareFileContinuation = (ShareFileContinuation) b((z_2) scope, (tg.d_2) continuation);
        rg.j_2 unit = rg.j_2.a;
        // The body's result is discarded; Unit is always returned.
        shareFileContinuation.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        p6.a_2.x(result);
        // A missing file produces an error message instead of an empty dialog.
        if (this.$f.exists()) {
            String path = this.$f.getPath();
            ah.j_2.d(path, "f.path");
            BaseDialogFragment dialog = ShareFileDialog.Factory.newInstance(path);
            FragmentManager fragmentManager = this.this$0.x();
            ah.j_2.d(fragmentManager, "childFragmentManager");
            // Shown on the child fragment manager, with the ShareFileDialog class name as its tag.
            dialog.u0(fragmentManager, ah.p_2.a(ShareFileDialog.class).b());
        } else {
            ListUtils.showMessage(R.string.error_common, this.this$0);
        }
        return rg.j_2.a;
    }
}
