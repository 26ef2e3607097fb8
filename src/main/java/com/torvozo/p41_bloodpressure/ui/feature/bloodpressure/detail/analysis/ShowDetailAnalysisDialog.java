package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis;

import androidx.fragment.app.FragmentManager;

import app.ui.BaseDialogFragment;

import continuation.Continuation;

import core.UnitValue;

import databinding.DialogDeleteFileBinding;

import history.dialog.DeleteFileDialog;

import app.functions.Function2;

import runtime.Intrinsics;
import runtime.Reflection;

import scope.CoroutineScope;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import utils.ChartUtils;

/**
 * Coroutine body that shows DeleteFileDialog on the activity's fragment manager.
 */
@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity$initListener$7$1", f = "DetailAnalysisActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowDetailAnalysisDialog extends SuspendLambda implements Function2 {

    public final DetailAnalysisActivity activity;

    public ShowDetailAnalysisDialog(DetailAnalysisActivity activity, Continuation<? super ShowDetailAnalysisDialog> continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<UnitValue> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance for each run that carries only the activity. The value argument
        // is not used.
        return (Continuation<UnitValue>) (Continuation) new ShowDetailAnalysisDialog(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance and runs it at once with Unit as the resume value.
        return ((ShowDetailAnalysisDialog) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ChartUtils.checkResult(value);

        BaseDialogFragment<DialogDeleteFileBinding> deleteFileDialog = new DeleteFileDialog();
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // The fragment manager must be non-null before the dialog is shown.
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // The tag comes from DeleteFileDialog's Kotlin class reference, so every show uses the
        // same tag.
        deleteFileDialog.u0(fragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).b());

        // Nothing in the body suspends, so the coroutine finishes in a single step.
        return UnitValue.INSTANCE;
    }
}
