/*
 * Shows a rate-us dialog with a star bar and two buttons, and records the user's choice in the
 * settings store. A rating below four goes to the host's Listener; four or more opens the app's
 * store page. closeOnDismiss links the buttons to onDismiss: the rate button clears it, so the
 * dismissal does nothing more. Later, or any other dismissal, marks rate-later and may finish the
 * host activity. The sharedPref field must be filled by injection before any of this runs.
 */
package app.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import app.common.ViewClickUtils;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;
import com.willy.ratingbar.ScaleRatingBar;
import app.ui.binding.DialogRateUsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.BloodPressureSettings;
import com.willy.ratingbar.BaseRatingBar;
import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import androidx.core.os.BundleKt;

public final class RateUsDialogFragment extends HiltFragment {
    public static final int STABLE;
    public Listener listener;
    public BloodPressureSettings sharedPref;
    /**
     * Starts at five, so pressing rate without touching the bar counts as a high rating and takes
     * the store path.
     */
    public float rating = 5.0F;
    /**
     * Read from the value_setting argument in initViews; when true, dismissal never finishes the
     * host activity.
     */
    public boolean valueSetting;
    public boolean closeOnDismiss = true;

    static {
        STABLE = 0;
        new Factory();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(com.heartmonitor.bloodpressuretracker.R.layout.dialog_rate_us, null, false);
        // Id of the view being looked up, reported if it is missing
        int id = com.heartmonitor.bloodpressuretracker.R.id.btn_later;
        AppCompatTextView btnLater = (AppCompatTextView) ViewBindings.findChildViewById(view,
                com.heartmonitor.bloodpressuretracker.R.id.btn_later);
        // Each required child is looked up in turn, and id is updated before each lookup, so the
        // first missing one is the one named. For example, if btn_later is found but btn_rate is
        // not, the thrown message names btn_rate.
        if (btnLater != null) {
            id = com.heartmonitor.bloodpressuretracker.R.id.btn_rate;
            AppCompatTextView btnRate = (AppCompatTextView) ViewBindings.findChildViewById(view,
                    com.heartmonitor.bloodpressuretracker.R.id.btn_rate);
            if (btnRate != null) {
                id = com.heartmonitor.bloodpressuretracker.R.id.guideline;
                // The guideline, the action layout and both titles are only checked for presence;
                // the binding keeps just the root, the two buttons and the rating bar.
                if ((Guideline) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.guideline) != null) {
                    id = com.heartmonitor.bloodpressuretracker.R.id.layout_action;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, com.heartmonitor.bloodpressuretracker.R.id.layout_action)
                            != null) {
                        id = com.heartmonitor.bloodpressuretracker.R.id.rating_bar;
                        ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(view,
                                com.heartmonitor.bloodpressuretracker.R.id.rating_bar);
                        if (ratingBar != null) {
                            id = com.karumi.dexter.R.id.title;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.karumi.dexter.R.id.title) != null) {
                                id = com.heartmonitor.bloodpressuretracker.R.id.tv_title;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                        com.heartmonitor.bloodpressuretracker.R.id.tv_title) != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails here with ClassCastException.
                                    return new DialogRateUsBinding((ConstraintLayout) view, btnLater, btnRate, ratingBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Missing arguments or a missing key both give false. The buttons below get marquee
        // ellipsizing and are then selected, since a TextView only scrolls a marquee while it is
        // selected.
        valueSetting = getArguments() != null && getArguments().getBoolean("value_setting", false);
        ((DialogRateUsBinding) getBinding()).btnLater.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        ((DialogRateUsBinding) getBinding()).btnRate.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        ((DialogRateUsBinding) getBinding()).btnLater.setSelected(true);
        ((DialogRateUsBinding) getBinding()).btnRate.setSelected(true);
    }

    @Override
    public final void onReady() {
    }

    /**
     * Throws a Kotlin uninitialized-property exception if injection has not filled sharedPref yet,
     * so every settings call here needs attach to have run first.
     */
    public final BloodPressureSettings getSharedPref() {
        BloodPressureSettings settings = sharedPref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        return settings;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // False only after the rate button. Otherwise rate-later is marked, and without
        // value_setting a MainActivity from requireActivity() is finished.
        if (closeOnDismiss) {
            getSharedPref().markRateLater();
            // requireActivity throws if the fragment is no longer attached to an activity.
            if (!valueSetting && requireActivity() instanceof MainActivity) {
                getSharedPref().dismissCloseAppFirstTime();
                requireActivity().finish();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        try {
            // A host that does not implement Listener throws ClassCastException here; it is
            // caught, so listener is left unset (null on first attach) and low ratings then
            // trigger nothing.
            listener = (Listener) context;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public interface Listener {
        void onLowRating();
    }

    @Override
    public final void setupObservers() {
        // Only the library rating bar's callback does anything; it stores each new value in
        // rating, whether it came from the user or not.
        final class RatingListener implements RatingBar.OnRatingBarChangeListener, BaseRatingBar.OnRatingChangeListener {
            @Override
            public final void onRatingChange(BaseRatingBar ratingBar, float v, boolean fromUser) {
                rating = v;
            }

            @Override
            public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            }
        }
        ((DialogRateUsBinding) getBinding()).ratingBar.setOnRatingChangeListener(new RatingListener());
        AppCompatTextView btnRate = ((DialogRateUsBinding) getBinding()).btnRate;
        Intrinsics.checkNotNullExpressionValue(btnRate, "binding.btnRate");
        // ViewClickUtils.setOnClick takes a Kotlin Function1; invoke receives the clicked view and
        // returns Unit.
        final class RateClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                getSharedPref().isRateApp();
                getSharedPref().markRateApp();
                // The threshold is strict: 3.5 calls onLowRating, while 4.0 opens the store.
                if (rating < 4.0F) {
                    Listener listener = RateUsDialogFragment.this.listener;
                    if (listener != null) {
                        listener.onLowRating();
                    }
                } else {
                    Context context = RateUsDialogFragment.this.requireContext();
                    SharedPreferences settings = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(settings, "context.getSharedPrefere\u2026EY, Context.MODE_PRIVATE)");
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?id=${this.packageName}\")");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store page off the back stack once the user leaves it;
                    // MULTIPLE_TASK with NEW_DOCUMENT opens it in a new document task each time.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    // The market scheme is tried first; if no app handles it,
                    // ActivityNotFoundException falls back to the web store page for the same
                    // package.
                    try {
                        context.startActivity(goToMarket);
                        settings.getBoolean("rate_app", false);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())
                        ));
                    }
                }
                getSharedPref().markRateApp();
                // Cleared after both branches, so the dismiss below skips the rate-later marking
                // and the activity finishing.
                closeOnDismiss = false;
                RateUsDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            public RateClickAction() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(btnRate, new RateClickAction());
        AppCompatTextView btnLater = ((DialogRateUsBinding) getBinding()).btnLater;
        Intrinsics.checkNotNullExpressionValue(btnLater, "binding.btnLater");
        final class LaterClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                // Set explicitly, so a dismissal through later runs the rate-later path in
                // onDismiss.
                closeOnDismiss = true;
                RateUsDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            public LaterClickAction() {
                super(1);
            }
        }
        ViewClickUtils.setOnClick(btnLater, new LaterClickAction());
    }

    /**
     * Creates fragments carrying the value_setting argument that initViews reads; the default
     * variant passes false.
     */
    public static final class Factory {
        public static RateUsDialogFragment newInstanceDefault() {
            return newInstance(false);
        }

        public static RateUsDialogFragment newInstance(boolean valueSetting) {
            RateUsDialogFragment fragment = new RateUsDialogFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("value_setting", valueSetting)}));
            return fragment;
        }
    }
}
