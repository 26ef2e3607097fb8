/*
 * Settings screen. It builds its view binding by hand, wires each row to a click handler, and
 * keeps the Google Fit switch in step with view-model state. setupViews seeds the view model's
 * googleFitSynced value from the stored setting and PermissionHelper. onReady observes
 * googleFitSyncedState, and SyncedObserver copies each value onto the switch; when the value is
 * true it either fetches data or starts authorization. onActivityResult handles request code 100
 * by fetching on success or clearing the synced flag. The injected sharePref, permissionHelper and
 * googleFitManager fields must be set before these methods run.
 */
package app.setting;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.Subscribe;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.bloodpressure.LanguageOptions;
import events.PurchaseSuccessEvent;
import googlefit.GoogleFitManager;
import app.health.LanguageContent;
import app.permission.PermissionHelper;
import app.prefs.BloodPressureSettings;
import app.result.LaunchResultHandler;
import app.ui.BaseDialogFragment;
import app.ui.base.CallbackObserver;
import app.ui.base.ClickDispatcher;
import app.ui.binding.FragmentSettingBinding;
import app.ui.dialog.RateUsDialogFragment;
import app.common.ViewClickUtils;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.feature.setting.SettingViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.setting.feedback.FeedbackActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;
import dialog.RemoveAdsDialog;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;



/**
 * onLowRating, the RateUsDialogFragment.Listener callback, opens FeedbackActivity.
 */
public final class SettingFragment extends HiltBaseFragment implements RateUsDialogFragment.Listener {
    public static final int STATIC_INIT;
    public ActivityResultLauncher<String> activityLauncher;
    /**
     * Resolved through the supplier chain built in the constructor; the view model is not looked
     * up or created until getSettingViewModel is first called.
     */
    public final Lazy<SettingViewModel> settingViewModel;
    /**
     * Always true; hasHistory returns it unchanged.
     */
    public final boolean bindingEnabled = true;
    /**
     * These three fields are filled by injection in onAttach; every read checks for null and
     * throws Kotlin's uninitialized-property exception naming the field.
     */
    public BloodPressureSettings sharePref;
    public PermissionHelper permissionHelper;
    public GoogleFitManager googleFitManager;

    static {
        STATIC_INIT = 0;
    }

    public SettingFragment() {
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        // NONE mode does no locking, so this lazy must not be read for the first time from two
        // threads at once; it resolves to the fragment itself.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(ownerSupplier));
        // The store, extras and factory suppliers all read the same owner lazy, so the view model
        // is kept in this fragment's own ViewModelStore and created with its default factory.
        settingViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreSupplier(owner),
                new ViewModelCreationExtrasSupplier(owner), new ViewModelFactorySupplier(this, owner));
    }

    public final SettingViewModel getSettingViewModel() {
        return (SettingViewModel) this.settingViewModel.getValue();
    }

    @Override
    public final boolean hasHistory() {
        return this.bindingEnabled;
    }

    @Override
    public final void setupViews() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // registerForActivityResult throws once the fragment has moved past its created state, so
        // this registration depends on setupViews running early in the lifecycle; results go to
        // LaunchResultHandler.
        this.activityLauncher = registerForActivityResult(contract, new LaunchResultHandler(this));
        SettingViewModel settingViewModel = getSettingViewModel();
        PermissionHelper permissionHelper = this.permissionHelper;
        if (permissionHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
            throw null;
        }
        // Google Fit counts as synced only when it is enabled and the permissions are granted.
        boolean googleFitEnabled = settingViewModel.settings.isGoogleFitEnabled();
        // Example: setting enabled but permissions missing gives false; setting disabled gives
        // false without asking PermissionHelper at all.
        settingViewModel.googleFitSynced.setValue(!googleFitEnabled ? Boolean.FALSE : Boolean.valueOf(permissionHelper.hasPermissions()));
        BloodPressureSettings bloodPressureSettings = this.sharePref;
        if (bloodPressureSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        // Only VIP users lose the remove-ads row here; otherwise it keeps the visibility set in
        // the layout until a purchase event hides it.
        if (bloodPressureSettings.isVip()) {
            View removeAdButton = ((FragmentSettingBinding) this.getBinding()).btnRemoveAd;
            Intrinsics.checkNotNullExpressionValue(removeAdButton, "binding.btnRemoveAd");
            removeAdButton.setVisibility(View.GONE);
        }
        BloodPressureSettings bloodPressureSettings2 = this.sharePref;
        if (bloodPressureSettings2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        String languageSetting = bloodPressureSettings2.getLanguageSetting();
        // The stored string becomes the language part of a locale with no country, so the equality
        // test below matches only entries whose locale has no country or variant either. For
        // example, "fr" equals Locale("fr") but not Locale("fr", "CA").
        Locale locale = new Locale(languageSetting);
        // The first matching entry sets the flag icon and stops the search; if none matches, the
        // flag keeps its layout image.
        for (LanguageContent languageContent : LanguageOptions.languages) {
            if (Intrinsics.areEqual(languageContent.locale, locale)) {
                ((FragmentSettingBinding) this.getBinding()).imgFlag.setImageResource(languageContent.iconId);
                break;
            }
        }
    }

    @Override
    public final void setupObservers() {
        ((FragmentSettingBinding) this.getBinding()).swGoogleFit.setOnClickListener(new ClickDispatcher(14, this));
        LinearLayout linearLayout = ((FragmentSettingBinding) this.getBinding()).btnLanguageOption;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnLanguageOption");
        ViewClickUtils.setOnClick(linearLayout, new LanguageClick(this));
        LinearLayout linearLayout2 = ((FragmentSettingBinding) this.getBinding()).btnExportReport;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.btnExportReport");
        ViewClickUtils.setOnClick(linearLayout2, new ExportClick(this));
        LinearLayout linearLayout3 = ((FragmentSettingBinding) this.getBinding()).btnTextSize;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.btnTextSize");
        ViewClickUtils.setOnClick(linearLayout3, new TextSizeClick(this));
        LinearLayout linearLayout4 = ((FragmentSettingBinding) this.getBinding()).btnRateUs;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.btnRateUs");
        ViewClickUtils.setOnClick(linearLayout4, new RateClick(this));
        LinearLayout linearLayout5 = ((FragmentSettingBinding) this.getBinding()).btnShareTo;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.btnShareTo");
        ViewClickUtils.setOnClick(linearLayout5, new ShareClick(this));
        LinearLayout linearLayout6 = ((FragmentSettingBinding) this.getBinding()).btnFeedback;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.btnFeedback");
        ViewClickUtils.setOnClick(linearLayout6, new FeedbackClick(this));
        LinearLayout linearLayout7 = ((FragmentSettingBinding) this.getBinding()).btnPrivacy;
        Intrinsics.checkNotNullExpressionValue(linearLayout7, "binding.btnPrivacy");
        ViewClickUtils.setOnClick(linearLayout7, new PrivacyClick(this));
        LinearLayout linearLayout8 = ((FragmentSettingBinding) this.getBinding()).btnRemoveAd;
        Intrinsics.checkNotNullExpressionValue(linearLayout8, "binding.btnRemoveAd");
        ViewClickUtils.setOnClick(linearLayout8, new RemoveAdsClick(this));
    }

    @Override
    public final void onReady() {
        LiveData<Boolean> liveData = getSettingViewModel().googleFitSyncedState;
        // The fragment, not its view lifecycle, is the lifecycle owner, so updates arrive while it
        // is active and observation ends when the fragment is destroyed.
        CallbackObserver callbackObserver = new CallbackObserver(new SyncedObserver(this), 6);
        liveData.observe(this, callbackObserver);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the returned root is handed to the fragment
        // to place.
        View inflate = getLayoutInflater().inflate(com.heartmonitor.bloodpressuretracker.R.layout.fragment_setting, null, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // after the nesting names exactly that view.
        int id = com.heartmonitor.bloodpressuretracker.R.id.btnExportReport;
        LinearLayout btnExportReport = (LinearLayout) ViewBindings.findChildViewById(inflate,
                com.heartmonitor.bloodpressuretracker.R.id.btnExportReport);
        if (btnExportReport != null) {
            id = com.heartmonitor.bloodpressuretracker.R.id.btnFeedback;
            LinearLayout btnFeedback = (LinearLayout) ViewBindings.findChildViewById(inflate,
                    com.heartmonitor.bloodpressuretracker.R.id.btnFeedback);
            if (btnFeedback != null) {
                id = com.heartmonitor.bloodpressuretracker.R.id.btnLanguageOption;
                LinearLayout btnLanguageOption = (LinearLayout) ViewBindings.findChildViewById(inflate,
                        com.heartmonitor.bloodpressuretracker.R.id.btnLanguageOption);
                if (btnLanguageOption != null) {
                    id = com.heartmonitor.bloodpressuretracker.R.id.btnPrivacy;
                    LinearLayout btnPrivacy = (LinearLayout) ViewBindings.findChildViewById(inflate,
                            com.heartmonitor.bloodpressuretracker.R.id.btnPrivacy);
                    if (btnPrivacy != null) {
                        id = com.heartmonitor.bloodpressuretracker.R.id.btnRateUs;
                        LinearLayout btnRateUs = (LinearLayout) ViewBindings.findChildViewById(inflate,
                                com.heartmonitor.bloodpressuretracker.R.id.btnRateUs);
                        if (btnRateUs != null) {
                            id = com.heartmonitor.bloodpressuretracker.R.id.btnRemoveAd;
                            LinearLayout btnRemoveAd = (LinearLayout) ViewBindings.findChildViewById(inflate,
                                    com.heartmonitor.bloodpressuretracker.R.id.btnRemoveAd);
                            if (btnRemoveAd != null) {
                                id = com.heartmonitor.bloodpressuretracker.R.id.btnShareTo;
                                LinearLayout btnShareTo = (LinearLayout) ViewBindings.findChildViewById(inflate,
                                        com.heartmonitor.bloodpressuretracker.R.id.btnShareTo);
                                if (btnShareTo != null) {
                                    id = com.heartmonitor.bloodpressuretracker.R.id.btnTextSize;
                                    LinearLayout btnTextSize = (LinearLayout) ViewBindings.findChildViewById(inflate,
                                            com.heartmonitor.bloodpressuretracker.R.id.btnTextSize);
                                    if (btnTextSize != null) {
                                        id = com.heartmonitor.bloodpressuretracker.R.id.ic_google_fit;
                                        // Some views are only checked for presence and not kept,
                                        // because the binding takes only the root and ten views.
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate,
                                                com.heartmonitor.bloodpressuretracker.R.id.ic_google_fit) != null) {
                                            id = com.heartmonitor.bloodpressuretracker.R.id.img_flag;
                                            AppCompatImageView imgFlag = (AppCompatImageView) ViewBindings.findChildViewById(inflate,
                                                    com.heartmonitor.bloodpressuretracker.R.id.img_flag);
                                            if (imgFlag != null) {
                                                id = com.heartmonitor.bloodpressuretracker.R.id.iv_remove_ad;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate,
                                                        com.heartmonitor.bloodpressuretracker.R.id.iv_remove_ad)
                                                        != null) {
                                                    id = com.heartmonitor.bloodpressuretracker.R.id.layout_about;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate,
                                                            com.heartmonitor.bloodpressuretracker.R.id.layout_about)
                                                            != null) {
                                                        id = com.heartmonitor.bloodpressuretracker.R.id.layout_google_fit;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate,
                                                                com.heartmonitor.bloodpressuretracker.R.id.layout_google_fit)
                                                                != null) {
                                                            id = com.heartmonitor.bloodpressuretracker.R.id.layout_settings;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate,
                                                                    com.heartmonitor.bloodpressuretracker.R.id.layout_settings)
                                                                    != null) {
                                                                id = com.heartmonitor.bloodpressuretracker.R.id.sw_google_fit;
                                                                SwitchCompat swGoogleFit = (SwitchCompat) ViewBindings.findChildViewById(inflate,
                                                                        com.heartmonitor.bloodpressuretracker.R.id.sw_google_fit);
                                                                if (swGoogleFit != null) {
                                                                    id = com.heartmonitor.bloodpressuretracker.R.id.title_about;
                                                                    if ((TextViewRun) ViewBindings.findChildViewById(inflate,
                                                                            com.heartmonitor.bloodpressuretracker.R.id.title_about)
                                                                            != null) {
                                                                        id = com.heartmonitor.bloodpressuretracker.R.id.title_setting;
                                                                        if ((TextViewRun) ViewBindings.findChildViewById(inflate,
                                                                                com.heartmonitor.bloodpressuretracker.R.id.title_setting)
                                                                                != null) {
                                                                            // Reached only when every lookup succeeded; the root
                                                                            // is cast to ConstraintLayout, so the layout's
                                                                            // top-level view must be one.
                                                                            return new FragmentSettingBinding((ConstraintLayout) inflate,
                                                                                    btnExportReport, btnFeedback, btnLanguageOption,
                                                                                    btnPrivacy, btnRateUs, btnRemoveAd, btnShareTo,
                                                                                    btnTextSize, imgFlag, swGoogleFit);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnPrivacy is missing, id still holds btnPrivacy's id and the message ends
        // with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens the language screen with the intent built by
     * LanguageActivity.LanguageLauncher.getLauncher for the host activity.
     */
    private static final class LanguageClick extends Lambda implements Function1 {
        private final SettingFragment fragment;

        private LanguageClick(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            // Kotlin null check on the clicked view; it throws if the view is null, and the same
            // check opens every click handler below.
            Intrinsics.checkNotNullParameter((View) o, "it");
            this.fragment.startActivity(LanguageActivity.LanguageLauncher.getLauncher(this.fragment.requireActivity(), false, false, null, 28));
            return Unit.INSTANCE;
        }
    }

    private static final class ExportClick extends Lambda implements Function1 {
        private final SettingFragment fragment;

        private ExportClick(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            // Shows the comming_soon string; a duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.fragment.requireActivity(), this.fragment.getString(com.heartmonitor.bloodpressuretracker.R.string.comming_soon), 0).show();
            return Unit.INSTANCE;
        }
    }

    private static final class TextSizeClick extends Lambda implements Function1 {
        private final SettingFragment fragment;

        private TextSizeClick(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            // Same short comming_soon toast as the export row.
            Toast.makeText(this.fragment.requireActivity(), this.fragment.getString(com.heartmonitor.bloodpressuretracker.R.string.comming_soon), 0).show();
            return Unit.INSTANCE;
        }
    }

    private static final class RateClick extends Lambda implements Function1 {
        private final SettingFragment fragment;

        private RateClick(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            // The dialog goes on the activity's fragment manager, tagged with its class's simple
            // name.
            BaseDialogFragment baseDialogFragment = RateUsDialogFragment.Factory.newInstance(true);
            FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
            baseDialogFragment.show(supportFragmentManager, RateUsDialogFragment.class.getSimpleName());
            return Unit.INSTANCE;
        }
    }

    private static final class ShareClick extends Lambda implements Function1 {
        private final SettingFragment fragment;

        private ShareClick(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            Context requireContext = this.fragment.requireContext();
            // Any exception from building the intent or starting the chooser is caught and
            // dropped, so a failed share leaves the click with no visible effect.
            try {
                // Plain-text SEND intent with the app name as subject and the store listing
                // address as text, offered through a chooser.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", requireContext.getString(com.karumi.dexter.R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.heartmonitor.bloodpressuretracker");
                requireContext.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                e.toString();
            }
            return Unit.INSTANCE;
        }
    }

    private static final class FeedbackClick extends Lambda implements Function1 {
        private final SettingFragment fragment;

        private FeedbackClick(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            FragmentActivity requireActivity = this.fragment.requireActivity();
            // An explicit intent to FeedbackActivity; onLowRating starts the same screen.
            this.fragment.startActivity(new Intent(requireActivity, FeedbackActivity.class));
            return Unit.INSTANCE;
        }
    }

    private static final class PrivacyClick extends Lambda implements Function1 {
        private final SettingFragment fragment;

        private PrivacyClick(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            // Opens the privacy policy address with whatever app handles VIEW for it; a failure
            // such as having no handler is caught and only printed.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy-site.example/privacy-policy/"));
            try {
                this.fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }
    }

    private static final class RemoveAdsClick extends Lambda implements Function1 {
        private final SettingFragment fragment;

        private RemoveAdsClick(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            RemoveAdsDialog removeAdsDialog = new RemoveAdsDialog();
            // The dialog gets an empty arguments bundle before it is shown on the activity's
            // fragment manager.
            removeAdsDialog.setArguments(new Bundle(0));
            FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
            removeAdsDialog.show(supportFragmentManager, RemoveAdsDialog.class.getSimpleName());
            return Unit.INSTANCE;
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, so the view binding can be
     * touched whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPurchaseSuccess(PurchaseSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        LinearLayout linearLayout = ((FragmentSettingBinding) this.getBinding()).btnRemoveAd;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnRemoveAd");
        // Hides the remove-ads row after a purchase, matching what the VIP check in setupViews
        // does at startup.
        ViewClickUtils.hide(linearLayout);
    }

    /**
     * Runs for each googleFitSyncedState value. It sets the switch, and on true it either fetches
     * Google Fit data or starts authorization.
     */
    public static final class SyncedObserver extends Lambda implements Function1 {
        private final SettingFragment fragment;

        SyncedObserver(SettingFragment settingFragment) {
            super(1);
            this.fragment = settingFragment;
        }

        @Override
        public final Object invoke(Object o) {
            Boolean isSynced = (Boolean) o;
            Log.d("hehe111", "isSynchronizedGoogleFit: " + isSynced);
            SwitchCompat switchCompat = ((FragmentSettingBinding) this.fragment.getBinding()).swGoogleFit;
            // Throws if the LiveData delivers null, before the value is unboxed for setChecked.
            Intrinsics.checkNotNullExpressionValue(isSynced, "isSynchronized");
            switchCompat.setChecked(isSynced);
            if (isSynced) {
                SettingViewModel settingViewModel = this.fragment.getSettingViewModel();
                GoogleFitManager googleFitManager = this.fragment.googleFitManager;
                if (googleFitManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleFitManager");
                    throw null;
                }
                // Built on every true value but used only when GoogleFitManager reports missing
                // permissions.
                GoogleFitAuthorizer authorizer = new GoogleFitAuthorizer(this.fragment);
                Log.d("hehe111", "fetchGoogleFitData: ");
                if (googleFitManager.hasPermissions()) {
                    googleFitManager.fetchData();
                } else {
                    authorizer.authorize();
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("hehe111", "onActivityResult requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Only request code 100 is handled, and -1 is Activity.RESULT_OK. For example, 100 with
        // result 0 (RESULT_CANCELED) sets googleFitSynced to false, the same unsynced state
        // setupViews uses.
        if (requestCode == 100) {
            if (resultCode == -1) {
                SettingViewModel settingViewModel = getSettingViewModel();
                GoogleFitManager googleFitManager = this.googleFitManager;
                if (googleFitManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleFitManager");
                    throw null;
                }
                googleFitManager.fetchData();
            } else {
                getSettingViewModel().googleFitSynced.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void onLowRating() {
        // Sends a user who rated low to the feedback screen instead.
        FragmentActivity requireActivity = this.requireActivity();
        this.startActivity(new Intent(requireActivity, FeedbackActivity.class));
    }
}
