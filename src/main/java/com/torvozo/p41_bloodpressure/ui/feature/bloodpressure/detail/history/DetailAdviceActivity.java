/*
 * Shows one block of advice text in a screen with a toolbar, and the toolbar's back button closes
 * the screen. IntentFactory.newIntent stores the text under the "bundle_data" key, and initView
 * reads that same key back into the text view, so the two keys must stay equal or the screen opens
 * blank. inflateBinding builds the binding that initView and bindListeners reach through
 * getBinding(). bindListeners wires the back button to finish().
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ActivityDetailAdviceBinding;
import app.ui.binding.ToolbarBinding;

import com.heartmonitor.bloodpressuretracker.R;

import app.ui.detail.HiltAdviceBaseActivity;

import app.common.ViewClickUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailAdviceActivity extends HiltAdviceBaseActivity {
    public static final int ZERO_VALUE = 0;

    public static final class IntentFactory {
        /**
         * Both arguments are checked up front, so a null context or null text throws before any
         * Intent is built.
         */
        public static Intent newIntent(Context context, String extra) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(extra, "data");
            Intent intent = new Intent(context, DetailAdviceActivity.class);
            intent.putExtra("bundle_data", extra);
            return intent;
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflates with no parent and without attaching; the root must be a ConstraintLayout for
        // the cast when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_detail_advice, null, false);
        // i tracks which ID is being looked up, so the exception below names the first missing
        // view: the toolbar if it is absent, otherwise tvDataAdvice.
        int i = R.id.toolbar;
        View findChild = ViewBindings.findChildViewById(inflate, R.id.toolbar);
        if (findChild != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(findChild);
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDataAdvice);
            if (textView != null) {
                return new ActivityDetailAdviceBinding((ConstraintLayout) inflate, toolbarBinding, textView);
            }
            i = R.id.tvDataAdvice;
        }
        // Reached only when a required view is missing; e.g. if the toolbar is present but
        // tvDataAdvice is not, i holds tvDataAdvice's ID and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The scrolling movement method lets long advice scroll inside the TextView itself. If the
     * extra is absent, getStringExtra yields null and the view shows no advice.
     */
    @Override
    public final void initView(Bundle bundle) {
        ((ActivityDetailAdviceBinding) getBinding()).toolbar.title.setText(getString(R.string.advice));
        ((ActivityDetailAdviceBinding) getBinding()).tvDataAdvice.setText(getIntent().getStringExtra("bundle_data"));
        ((ActivityDetailAdviceBinding) getBinding()).tvDataAdvice.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public final void bindListeners() {
        FrameLayout linearLayout = ((ActivityDetailAdviceBinding) getBinding()).toolbar.btnBack;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.toolbar.btnBack");
        // Wraps the click as a one-argument Kotlin function, the form ViewClickUtils.setOnClick
        // takes; invoke must return Unit.INSTANCE to satisfy Function1.
        final class BackClickLambda extends Lambda implements Function1 {
            public BackClickLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                View view2 = (View) view;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Ending this activity is the whole back action; nothing is saved or returned to
                // the caller.
                DetailAdviceActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        ViewClickUtils.setOnClick(linearLayout, new BackClickLambda());
    }
}
