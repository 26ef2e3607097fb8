/*
 * Finishes sharing on the fragment side. If the serialized report file exists, it opens
 * ShareFileDialog with the file path in the fragment's child fragment manager; otherwise it shows
 * a generic error toast. ShareDataContinuation creates it with the file it has just written.
 */
package app.heartrate.detail;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentManager;

import com.heartmonitor.bloodpressuretracker.R;

import app.ui.BaseDialogFragment;

import history.dialog.ShareFileDialog;

import java.io.File;

import app.common.ToastUtils;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.detail.HeartRateDetailFragment$createDataForShare$2$1$1", f = "HeartRateDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareFileContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The cache file written by ShareDataContinuation; only its path is passed on.
    public final File $f;
    public final HeartRateDetailFragment this$0;

    public ShareFileContinuation(File file, HeartRateDetailFragment heartRateDetailFragment, Continuation<? super ShareFileContinuation> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.$f = file;
        this.this$0 = heartRateDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShareFileContinuation(this.$f, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns Unit and discards invokeSuspend's result, since the body has no suspension
        // points.
        ShareFileContinuation shareFileContinuation = (ShareFileContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        shareFileContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The existence check covers the case where the file is gone by the time this step runs;
        // the dialog gets only the path, not the contents.
        if (this.$f.exists()) {
            String path = this.$f.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "f.path");
            BaseDialogFragment dialog = ShareFileDialog.Factory.newInstance(path);
            FragmentManager fragmentManager = this.this$0.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            // The child manager ties the dialog to this fragment's lifecycle, and the tag is the
            // dialog class's simple name.
            dialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(ShareFileDialog.class).getSimpleName());
        } else {
            // A missing file is reported with the common error string instead of an exception.
            ToastUtils.showToast(R.string.error_common, this.this$0);
        }
        return Unit.INSTANCE;
    }
}
