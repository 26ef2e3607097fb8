/*
 * A coroutine body that opens a delete-file dialog for a detail analysis activity. create builds a
 * fresh instance bound to the same activity for each run. invoke creates one and runs
 * invokeSuspend at once, and invokeSuspend shows the dialog through the activity's support
 * fragment manager. The body has no suspension points, so it finishes in one step and returns
 * Unit.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis;

import androidx.fragment.app.FragmentManager;

import app.ui.BaseDialogFragment;

import app.ui.binding.DialogDeleteFileBinding;

import history.dialog.DeleteFileDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity$initListener$7$1", f = "DetailAnalysisActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowDetailAnalysisDialog extends SuspendLambda implements Function2<Object, Object, Object> {

    // Each instance that create builds shares this activity, so every run shows the dialog in the
    // same activity.
    public final DetailAnalysisActivity activity;

    public ShowDetailAnalysisDialog(DetailAnalysisActivity activity, Continuation<? super ShowDetailAnalysisDialog> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowDetailAnalysisDialog(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowDetailAnalysisDialog) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failure passed in as the resumed value is rethrown before any UI work.
        ResultKt.throwOnFailure(value);

        BaseDialogFragment<DialogDeleteFileBinding> deleteFileDialog = new DeleteFileDialog();
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // The tag is the simple name of the dialog class, which the fragment manager can use to
        // find the shown dialog.
        deleteFileDialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());

        return Unit.INSTANCE;
    }
}
