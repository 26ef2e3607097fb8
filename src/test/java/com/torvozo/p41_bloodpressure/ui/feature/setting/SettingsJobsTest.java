/*
 * Robolectric tests that drive the Settings page through real clicks, then check what the app
 * stored in its preferences, which intent it fired or which dialog fragment it showed. Most tests
 * begin with settings(), which opens the main screen through the launcher and moves its pager to
 * the Settings page. From there, AppFlow.follow turns the last intent an activity started into the
 * next running activity, and dialog() looks shown fragments up by tag. Preferences are read
 * through a new PreferencesBloodPressureSettings on each call, so each assertion sees what the app
 * has written by then. The remove-ads test plays the store's part by hand, handing a product and
 * then a purchase to the BillingManager's listeners.
 */
package com.torvozo.p41_bloodpressure.ui.feature.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;
import static testing.AppFlow.mainScreen;
import static testing.AppFlow.row;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.feedback.FeedbackActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;
import com.willy.ratingbar.ScaleRatingBar;

import com.android.billingclient.api.ProductDetails;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingListener;
import app.billing.BillingManager;
import app.billing.ProductInfo;
import app.prefs.PreferencesBloodPressureSettings;
import app.ui.dialog.RateUsDialogFragment;
import dialog.PurchaseSuccessDialog;
import dialog.RemoveAdsDialog;

// The Settings tab and the screens it opens.
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void languageChosenInSettingsIsStoredAndApplied() {
        MainActivity main = settings();
        click(main, R.id.btnLanguageOption);
        LanguageActivity language = follow(main, LanguageActivity.class);
        // Row 1 of the language list is the entry whose choice the assertions below expect to
        // store "es"; row() scrolls it into view first so that its view holder exists.
        row(language.findViewById(R.id.rec_start), 1).performClick();
        click(language, R.id.btn_done);
        assertEquals("es", prefs().getLanguageSetting());
        // Done restarts MainActivity, and the locale of the new activity's configuration shows the
        // language was applied as well as stored.
        MainActivity again = follow(language, MainActivity.class);
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void walkthroughNextThenGetStartedEndsOnTheMainScreen() {
        prefs().setLanguageSetting("en");
        WalkThoughtActivity walk = testing.AppFlow.start(WalkThoughtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalkThoughtActivity.class));
        // Each tap on next is followed by a second of main-looper time so the page change can
        // finish; after the second tap the get started button must be visible.
        click(walk, R.id.btn_next_step);
        idle(1000);
        click(walk, R.id.btn_next_step);
        idle(1000);
        assertEquals(View.VISIBLE, walk.findViewById(R.id.btn_get_started).getVisibility());
        click(walk, R.id.btn_get_started);
        // The first-run flag is polled rather than asserted at once, because await keeps running
        // the main looper for up to 10 s while background work finishes; only then is MainActivity
        // expected as the next screen.
        testing.AppFlow.await(() -> prefs().isFirstConfigDone());
        follow(walk, MainActivity.class);
    }

    @Test
    public void rateHighOpensTheStoreAndRateLowOpensFeedback() {
        MainActivity main = settings();
        // Five stars sends the user to the store with a market URI built from the package name,
        // and marks the app as rated.
        rate(main, 5f);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(prefs().isRateApp());

        idle(600);
        // Two stars opens FeedbackActivity instead of the store.
        rate(main, 2f);
        follow(main, FeedbackActivity.class);
    }

    @Test
    public void feedbackSendsAMailToTheAddress() {
        MainActivity main = settings();
        click(main, R.id.btnFeedback);
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        // Send stays disabled until feedback text has been typed.
        assertFalse(feedback.findViewById(R.id.btn_send_feedback).isEnabled());
        ((EditText) feedback.findViewById(R.id.edt_feedback)).setText("Too many ads");
        click(feedback, R.id.btn_send_feedback);
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // checks read that inner intent.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Too many ads", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void settingsShareAndPrivacyAndComingSoon() {
        MainActivity main = settings();
        click(main, R.id.btnShareTo);
        // Sharing also goes through a wrapping intent; the shared text has to contain a store
        // details link.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id="));
        click(main, R.id.btnPrivacy);
        assertEquals("https://policy-site.example/privacy-policy/", shadowOf(main).getNextStartedActivity().getDataString());
        click(main, R.id.btnTextSize);
        // Text size has no screen; it only shows the comming_soon toast.
        assertEquals(main.getString(R.string.comming_soon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleFitSwitchStoresSyncAndAsksToAuthorize() {
        MainActivity main = settings();
        // The activity-recognition permission is granted in advance, so the switch goes straight
        // on to storing the sync choice instead of asking for the permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        click(main, R.id.sw_google_fit);
        assertTrue(prefs().isSynchronizedGoogleFit());
        // Nobody is signed in, so the code's authorize branch asks for the Fit scopes.
        assertNotNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void removeAdsShowsTheOfferAndUnpaidKeepsTheAds() throws Exception {
        MainActivity main = settings();
        click(main, R.id.btnRemoveAd);
        RemoveAdsDialog offer = dialog(main, RemoveAdsDialog.class);
        // The dialog's BillingManager is reached through its view model, so the test can set the
        // product list and call the listeners itself.
        BillingManager billing = offer.getBillingViewModel().billingRepository;
        // The test answers as the store does: the remove-ads product, not bought.
        ProductInfo product = new ProductInfo(storeProduct());
        // The list is replaced with a single remove-ads product, and every registered listener is
        // told it was loaded.
        billing.productInfos = new ArrayList<>(List.of(product));
        for (BillingListener listener : billing.listeners) listener.onProductsLoaded(billing.productInfos);
        idle(100);
        // The price shown is the formattedPrice from the product JSON.
        assertEquals("$1.99", ((TextView) offer.requireView().findViewById(R.id.tvPrice)).getText().toString());
        assertEquals(View.VISIBLE, offer.requireView().findViewById(R.id.layoutBilling).getVisibility());
        // Buy now alone leaves VIP off, because no store answers in the test.
        offer.requireView().findViewById(R.id.btnBuyNow).performClick();
        idle(100);
        assertFalse(prefs().isVip());

        // Only the test's own call reports the purchase made.
        for (BillingListener listener : new ArrayList<>(billing.listeners)) listener.onPurchasesUpdated(product);
        idle(100);
        assertTrue(prefs().isVip());
        // The success dialog is tagged with its full class name, not its simple name, so the tag
        // is passed explicitly.
        dialog(main, PurchaseSuccessDialog.class, PurchaseSuccessDialog.class.getName());
    }

    /**
     * ProductDetails has no public constructor, so reflection calls its String constructor with
     * store-style JSON; 1990000 micros is 1.99 USD, matching the formatted "$1.99".
     */
    private static ProductDetails storeProduct() throws Exception {
        Constructor<ProductDetails> make = ProductDetails.class.getDeclaredConstructor(String.class);
        make.setAccessible(true);
        return make.newInstance("{\"productId\":\"remove_ads_lifetime\",\"type\":\"inapp\",\"title\":\"Remove ads\","
                + "\"name\":\"Remove ads\",\"description\":\"No more ads\",\"oneTimePurchaseOfferDetails\":"
                + "{\"priceAmountMicros\":1990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$1.99\"}}");
    }

    /**
     * Opens the rating dialog from Settings, sets the stars and submits, then gives 100 ms of
     * main-looper time for what the rating starts.
     */
    private static void rate(FragmentActivity main, float stars) {
        click(main, R.id.btnRateUs);
        RateUsDialogFragment rate = dialog(main, RateUsDialogFragment.class);
        ((ScaleRatingBar) rate.requireView().findViewById(R.id.rating_bar)).setRating(stars);
        rate.requireView().findViewById(R.id.btn_rate).performClick();
        idle(100);
    }

    /**
     * Looks a dialog up by its simple class name, the tag most dialogs here are shown with.
     */
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        return dialog(activity, type, type.getSimpleName());
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type, String tag) {
        T dialog = type.cast(activity.getSupportFragmentManager().findFragmentByTag(tag));
        // Fails the test with the dialog's name when no fragment has that tag.
        assertNotNull(type.getSimpleName() + " not shown", dialog);
        return dialog;
    }

    private static PreferencesBloodPressureSettings prefs() {
        // A new wrapper on every call, so each read reflects the current stored values.
        return new PreferencesBloodPressureSettings(RuntimeEnvironment.getApplication());
    }

    private static MainActivity settings() {
        MainActivity main = mainScreen();
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle(100);
        return main;
    }
}
