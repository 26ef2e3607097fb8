/*
 * Shows a purchase dialog driven by a BillingViewModel that is obtained lazily and scoped to the
 * dialog itself. The constructor wires the view model lazy from one shared owner Lazy. onReady
 * subscribes to three LiveData streams of that view model. The product list switches between the
 * billing and error panels, the billing state opens a success dialog or shows a failure toast, and
 * the purchases list sets the app's purchased flag. createBinding inflates the layout and checks
 * each required child before building the binding that the other methods read through getBinding.
 */
package dialog;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.billing.ProductInfo;
import app.bloodsugar.ActionClickListener;
import app.bloodsugar.CallbackObserver;
import app.prefs.BloodPressureSettings;
import app.ui.base.ClickDispatcher2;
import app.ui.base.MultiActionClickListener;
import app.ui.binding.DialogRemoveAdsBinding;

import billing.BaseProduct;
import billing.ProductOptionB;
import billing.PurchaseFailure;
import billing.PurchaseProducts;
import billing.PurchaseSuccess;

import com.android.billingclient.api.ProductDetails;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.feature.vip.BillingViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import nativead.CallbackAdapter;

/**
 * Each getBinding call below is cast to DialogRemoveAdsBinding, the type createBinding returns.
 */
public final class RemoveAdsDialog extends HiltBaseSupportFragment {

    /**
     * Holds the BillingViewModel lazily: the instance is created or fetched on the first getValue
     * and then reused.
     */
    public final Lazy viewModelLazy;
    public BloodPressureSettings binding3;

    public RemoveAdsDialog() {
        // The fragment itself is the owner, so the view model lives in this dialog's own
        // ViewModelStore rather than the activity's.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so this Lazy assumes access from one thread. It
        // resolves the owner once, and the three providers below share it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store, extras and factory providers all read the same ownerLazy, so they always
        // agree on one owner. The view model type is passed as a Kotlin class reference.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(BillingViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy)
        );
    }

    /**
     * The first call creates the view model or fetches it from the owner's store; later calls
     * return the cached instance.
     */
    public final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Only checks the dialog argument for null and defers to the superclass.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void initViews(Bundle bundle) {

    }

    @Override
    public final void onReady() {
        // Emits lists of ProductInfo; only the first element of a non-empty list is read.
        LiveData productDetailsLiveData = this.getBillingViewModel().productDetails;
        // Handles each product list. It hides the loading panel, then shows the error panel for an
        // empty list. Otherwise it logs the first product's details, fills tvPrice and shows the
        // billing panel.
        final class ProductListObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                List productList = (List) object;
                RemoveAdsDialog removeAdsDialog = RemoveAdsDialog.this;
                // The loading panel is hidden first on every emission, whether or not the list is
                // empty.
                View layoutLoading = ((DialogRemoveAdsBinding) removeAdsDialog.getBinding()).layoutLoading;
                Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
                // INVISIBLE, below, keeps its space in the layout.
                layoutLoading.setVisibility(View.GONE);
                // Empty list: with nothing to offer, the error panel replaces the billing panel.
                if (productList.isEmpty()) {
                    View layoutBilling = ((DialogRemoveAdsBinding) removeAdsDialog.getBinding()).layoutBilling;
                    Intrinsics.checkNotNullExpressionValue(layoutBilling, "binding.layoutBilling");
                    layoutBilling.setVisibility(View.INVISIBLE);
                    View layoutError = ((DialogRemoveAdsBinding) removeAdsDialog.getBinding()).layoutError;
                    Intrinsics.checkNotNullExpressionValue(layoutError, "binding.layoutError");
                    layoutError.setVisibility(View.VISIBLE);
                } else {
                    // The log line joins, separated by dashes, the first product's id, the id from
                    // its ProductDetails, then its type, description, title, price in micros and
                    // offer token.
                    String logMessage = "initObserver: " + ((ProductInfo) productList.get(0)).getProductId() + "----";
                    String value = ((ProductInfo) productList.get(0)).productDetails.getProductId();
                    Intrinsics.checkNotNullExpressionValue(value, "productDetails.productId");
                    logMessage = logMessage + value + "---";
                    value = ((ProductInfo) productList.get(0)).productDetails.getProductType();
                    Intrinsics.checkNotNullExpressionValue(value, "productDetails.productType");
                    logMessage = logMessage + value + "---";
                    value = ((ProductInfo) productList.get(0)).productDetails.getDescription();
                    Intrinsics.checkNotNullExpressionValue(value, "productDetails.description");
                    logMessage = logMessage + value + "----";
                    value = ((ProductInfo) productList.get(0)).productDetails.getTitle();
                    Intrinsics.checkNotNullExpressionValue(value, "productDetails.title");
                    // Price stays 0 when no pricing data is found on either branch below.
                    long price = 0;
                    logMessage = logMessage + value + "---";
                    ProductInfo firstProduct = (ProductInfo) productList.get(0);
                    // Stays null when there are no subscription offers, and the log then ends with
                    // the text null.
                    String offerText = null;
                    // "subs" is the Play Billing subscription type. Subscriptions take the price
                    // of the first pricing phase of the first offer; any other type takes the
                    // one-time purchase price.
                    if (Intrinsics.areEqual(firstProduct.productDetails.getProductType(), "subs")) {
                        List subscriptionOfferDetails = firstProduct.productDetails.getSubscriptionOfferDetails();
                        if (subscriptionOfferDetails != null) {
                            // firstOrNull yields null on an empty list, so any missing level
                            // leaves price at 0 instead of throwing.
                            ProductDetails.SubscriptionOfferDetails offerDetails =
                                    (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(subscriptionOfferDetails);
                            if (offerDetails != null) {
                                ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                                if (pricingPhases != null) {
                                    List phaseList = pricingPhases.getPricingPhaseList();
                                    if (phaseList != null) {
                                        ProductDetails.PricingPhase pricingPhase =
                                                (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(phaseList);
                                        if (pricingPhase != null) {
                                            // Value in micros: a phase priced 4.99 gives 4990000.
                                            price = pricingPhase.getPriceAmountMicros();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseDetails = firstProduct.productDetails.getOneTimePurchaseOfferDetails();
                        if (oneTimePurchaseDetails != null) {
                            price = oneTimePurchaseDetails.getPriceAmountMicros();
                        }
                    }
                    logMessage = logMessage + price + "---";
                    // Offer details are read again here for the token, apart from the type check
                    // above; a null or empty list leaves the token null.
                    List offerList = ((ProductInfo) productList.get(0)).productDetails.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails firstOffer = null;
                    if (offerList != null) {
                        firstOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offerList);
                    }
                    if (firstOffer != null) {
                        offerText = firstOffer.getOfferToken();
                    }
                    // Example: a product with no subscription offers yields a message ending in
                    // its price followed by ---null.
                    logMessage = logMessage + offerText;
                    Log.d("infoProduct", logMessage);
                    ((DialogRemoveAdsBinding) removeAdsDialog.getBinding()).tvPrice.setText(((ProductInfo) productList.get(0)).getProductId());
                    // Non-empty list: the reverse of the empty case, with the billing panel shown
                    // and the error panel hidden.
                    View layoutBilling = ((DialogRemoveAdsBinding) removeAdsDialog.getBinding()).layoutBilling;
                    Intrinsics.checkNotNullExpressionValue(layoutBilling, "binding.layoutBilling");
                    layoutBilling.setVisibility(View.VISIBLE);
                    View layoutError = ((DialogRemoveAdsBinding) removeAdsDialog.getBinding()).layoutError;
                    Intrinsics.checkNotNullExpressionValue(layoutError, "binding.layoutError");
                    layoutError.setVisibility(View.INVISIBLE);
                }

                return Unit.INSTANCE;
            }

            public ProductListObserver() {
                super(1);
            }
        }
        ProductListObserver productListObserver = new ProductListObserver();
        // observe needs an Observer, so the function is passed through CallbackObserver together
        // with a numeric argument as it stands.
        productDetailsLiveData.observe(this, new CallbackObserver(productListObserver, 5));
        // Emits BaseProduct values; only the success-type values and PurchaseFailure are acted on,
        // and any other value is ignored.
        LiveData billingStateLiveData = this.getBillingViewModel().billingState;
        final class PurchaseStateObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {

                // The cast rejects a non-BaseProduct value with a ClassCastException. A null value
                // passes and matches neither branch.
                Object billingState = (BaseProduct) object;
                // Both a PurchaseSuccess and ProductOptionB are handled as a completed purchase; an
                // item reported as already owned is not (its purchase list sets the VIP flag).
                if (billingState instanceof PurchaseSuccess || Intrinsics.areEqual(billingState, ProductOptionB.INSTANCE)) {
                    PurchaseSuccessDialog purchaseSuccessDialog = new PurchaseSuccessDialog();
                    // An empty arguments Bundle is attached before show, so the success dialog has
                    // non-null arguments.
                    purchaseSuccessDialog.setArguments(new Bundle(0));
                    Fragment fragment = RemoveAdsDialog.this;
                    // Shown on the activity's fragment manager, not a child manager of this
                    // dialog, so it can outlive this dialog's dismissal. requireActivity throws if
                    // the fragment is detached.
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                    purchaseSuccessDialog.show(fragmentManager, PurchaseSuccessDialog.class.getName());
                    // The app-wide purchased flag is set here directly, apart from the purchases
                    // observer further down.
                    App.AppCompanion.getInstance().setPurchased(true);
                    // Dismissed only after the success dialog has been shown through this
                    // fragment's activity.
                    RemoveAdsDialog.this.dismiss();
                } else if (billingState instanceof PurchaseFailure) {
                    Fragment fragment = RemoveAdsDialog.this;
                    // A failed purchase keeps this dialog open and shows a toast; the duration 0
                    // is Toast.LENGTH_SHORT.
                    String message = fragment.getString(com.heartmonitor.bloodpressuretracker.R.string.transaction_failed_title);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.transaction_failed_title)");
                    Toast.makeText(fragment.requireActivity(), message, 0).show();
                }

                return Unit.INSTANCE;
            }

            public PurchaseStateObserver() {
                super(1);
            }
        }
        PurchaseStateObserver purchaseStateObserver = new PurchaseStateObserver();
        // Second observer, on the billing state, wrapped in the CallbackObserver from app.ui.base
        // rather than the one used above.
        billingStateLiveData.observe(this, new app.ui.base.CallbackObserver(purchaseStateObserver, 7));
        // Emits lists of owned product ids, read as strings.
        LiveData purchasesLiveData = this.getBillingViewModel().purchases;
        final class PurchasedItemsObserver extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object object) {
                // An empty list skips the loop and sets purchased to false, clearing any earlier
                // flag.
                List purchasedItems = (List) object;
                Log.d("log_test_123", "initObserver: " + purchasedItems.size());
                Iterator itemIterator = purchasedItems.iterator();
                boolean purchased = false;
                // Purchased as soon as one owned SKU is among the known product ids.
                while (itemIterator.hasNext()) {
                    String sku = (String) itemIterator.next();
                    List mainProductIds = PurchaseProducts.removeAdsSkus;
                    // The known ids are rebuilt for each owned item as removeAdsSkus followed by
                    // PurchaseProducts.billingClient; the empty list adds nothing.
                    ArrayList knownSkus = new ArrayList<>();
                    knownSkus.addAll(CollectionsKt.emptyList());
                    knownSkus.addAll(PurchaseProducts.removeAdsSkus);
                    knownSkus.addAll(PurchaseProducts.billingClient);

                    Iterator skuIterator = knownSkus.iterator();
                    String match;
                    // Linear search: match ends as the first id equal to sku, or null when the
                    // list runs out.
                    do {
                        if (!skuIterator.hasNext()) {
                            match = null;
                            break;
                        }

                        match = (String) skuIterator.next();
                    } while (!Intrinsics.areEqual(sku, match));

                    // Example: with owned items x and y where only y is known, x leaves purchased
                    // false, then y sets it true and the loop stops.
                    purchased = match != null;
                    if (purchased) {
                        break;
                    }
                }

                // Overwrites the app flag with the result, true or false, on every emission.
                App.AppCompanion.getInstance().setPurchased(purchased);
                return Unit.INSTANCE;
            }

            public PurchasedItemsObserver(RemoveAdsDialog removeAdsDialog) {
                super(1);
            }
        }
        PurchasedItemsObserver purchasedItemsObserver = new PurchasedItemsObserver(this);
        // Third observer, adapted through CallbackAdapter with a numeric argument as it stands.
        purchasesLiveData.observe(this, new CallbackAdapter(purchasedItemsObserver, 8));
    }

    @Override
    public final void setupObservers() {
        ((DialogRemoveAdsBinding) this.getBinding()).ivClose.setOnClickListener(new ActionClickListener(10, this));
        ((DialogRemoveAdsBinding) this.getBinding()).btnBuyNow.setOnClickListener(new ClickDispatcher2(9, this));
        ((DialogRemoveAdsBinding) this.getBinding()).btnTryAgain.setOnClickListener(new MultiActionClickListener(8, this));
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBinding() {
        // With a null parent and attachToRoot false, the view is returned unattached and its root
        // layout parameters are not applied from any parent.
        View view = getLayoutInflater().inflate(R.layout.dialog_remove_ads, null, false);
        // Holds the id under test; after a break it is the id of the first missing child.
        int missingId;
        // Every required child is looked up in turn; the first one missing is reported after the block.
        lookup:
        {
            // Each step sets missingId before its lookup, so the message below names the exact
            // view that failed.
            missingId = R.id.btnBuyNow;
            ConstraintLayout btnBuyNow = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (btnBuyNow == null) {
                break lookup;
            }
            missingId = R.id.btn_try_again;
            TextView btnTryAgain = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (btnTryAgain == null) {
                break lookup;
            }
            missingId = R.id.iv_arrow;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivClose == null) {
                break lookup;
            }
            missingId = R.id.ivRemoveAds;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.iv_star;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.ivStart;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.layoutBilling;
            ConstraintLayout layoutBilling = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutBilling == null) {
                break lookup;
            }
            missingId = R.id.layout_error;
            LinearLayout layoutError = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutError == null) {
                break lookup;
            }
            missingId = R.id.layout_loading;
            FrameLayout layoutLoading = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutLoading == null) {
                break lookup;
            }
            missingId = R.id.line;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.rounder_1;
            View rounder1 = ViewBindings.findChildViewById(view, missingId);
            if (rounder1 == null) {
                break lookup;
            }
            missingId = R.id.rounder_2;
            View rounder2 = ViewBindings.findChildViewById(view, missingId);
            if (rounder2 == null) {
                break lookup;
            }
            missingId = R.id.rounder_3;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.row_center;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            // The title id comes from the com.karumi.dexter R class, not the app's own R.
            missingId = com.karumi.dexter.R.id.title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tv_1;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tv_2;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tv_3;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tvBuyNow;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tv_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tvPermanently;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tvPrice;
            AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (tvPrice == null) {
                break lookup;
            }
            missingId = R.id.tvRecommend;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tv_title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.view;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            // Reached only when every check passes. The root is cast to ConstraintLayout, so a
            // different root type throws a ClassCastException.
            return new DialogRemoveAdsBinding((ConstraintLayout) view, btnBuyNow, btnTryAgain, ivClose, layoutBilling,
                    layoutError, layoutLoading, rounder1, rounder2, tvPrice);
        }
        // getResourceName turns the id into its package:type/name form for the message, and the
        // NullPointerException stops binding creation.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
