/*
 * Exit dialog that shows a native ad template next to cancel and exit buttons. It extends
 * BaseBindingFragment, so it is injected on attach. The constructor sets up a MainViewModel lazy
 * scoped to the host activity through the three Quit provider lambdas. createBinding inflates
 * dialog_quit and checks four required views, setupObservers attaches the click listeners, and
 * getAd hands out the ad template from the binding.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.bloodsugar.ui.ActionClickListener2;
import app.pager.ButtonClickListener;
import app.prefs.BloodPressureSettings;
import app.ui.binding.QuitBinding;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.QuitNativeTemplate;
import com.torvozo.p41_bloodpressure.ui.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nativead.NativeAdCallback;

public final class QuitDialogFragment extends BaseBindingFragment<QuitBinding> {
    public static final int DEFAULT_INDEX = 0;

    public BloodPressureSettings adHelper;

    @Override
    public final NativeAdCallback getAd() {
        // Reads the binding, so getAd only works once the binding has been created.
        QuitNativeTemplate quitNativeTemplate = getBinding().contentAd;
        Intrinsics.checkNotNullExpressionValue(quitNativeTemplate, "binding.contentAd");
        return quitNativeTemplate;
    }

    public QuitDialogFragment() {
        // Store, extras and factory all come from requireActivity(), so the MainViewModel belongs
        // to the activity's scope. Each provider throws if it is invoked before the fragment is
        // attached.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new QuitViewModelStoreProvider(this),
                new QuitViewModelExtrasProvider(this),
                new QuitViewModelFactoryProvider(this));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Nothing to do in this fragment
    }

    @Override
    public final void setupObservers() {
        getBinding().btnCancel.setOnClickListener(new ActionClickListener2(5, this));

        getBinding().btnExit.setOnClickListener(new ButtonClickListener(8, this));
    }

    @Override
    public final QuitBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_quit, null, false);
        // id moves forward before each lookup, so the exception names the first missing view. For
        // example, with contentAd absent, it names contentAd.
        int id = R.id.btn_cancel;
        AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_exit;
            AppCompatTextView btnExit = (AppCompatTextView) ViewBindings.findChildViewById(view,
                    R.id.btn_exit);
            if (btnExit != null) {
                id = R.id.contentAd;
                QuitNativeTemplate template = (QuitNativeTemplate) ViewBindings.findChildViewById(view,
                        R.id.contentAd);
                if (template != null) {
                    id = R.id.layout_action;
                    // layout_action must exist but is not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_action) != null) {
                        return new QuitBinding((FrameLayout) view, btnCancel, btnExit, template);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
