/*
 * Turns callbacks from a BillingManager into LiveData that the billing UI can observe. The
 * constructor registers one listener on the manager. Product and purchase lists go into
 * productDetails and purchases. The already-owned, service-error, user-cancelled and
 * purchase-update callbacks each write a state object into billingState. Observers of that one
 * stream therefore see only the latest billing outcome.
 */
package com.torvozo.p41_bloodpressure.ui.feature.vip;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.billing.BillingListener;
import app.billing.BillingManager;
import app.billing.ProductInfo;

import app.ui.SavedStateViewModel;

import billing.BaseProduct;
import billing.ItemAlreadyOwnedState;
import billing.PurchaseSuccess;
import billing.ServiceErrorState;
import billing.UserCancelledState;

import java.util.ArrayList;
import java.util.List;

public final class BillingViewModel extends SavedStateViewModel {
    public final BillingManager billingRepository;

    /**
     * Replaced as a whole on each products-loaded callback, so observers always get the full list
     * from the manager's last load.
     */
    public final MutableLiveData<List<ProductInfo>> productDetails;

    public final MutableLiveData<List<String>> purchases;

    /**
     * Single outcome stream for the four result callbacks; each new value overwrites the previous
     * one, and LiveData keeps only the latest for late observers.
     */
    public final MutableLiveData<BaseProduct> billingState;

    public String removeAdsProductId;

    public BillingViewModel(final Application application, BillingManager provideBillingRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(provideBillingRepository, "provideBillingRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.billingRepository = provideBillingRepository;
        this.productDetails = new MutableLiveData<>();
        this.purchases = new MutableLiveData<>();
        this.billingState = new MutableLiveData<>();
        this.removeAdsProductId = "remove_ads_lifetime";
        // Every callback below writes with setValue, which must run on the main thread, so the
        // manager has to deliver these callbacks there.
        provideBillingRepository.addListener(new BillingListener() {


            @Override
            public final void onPurchasesLoaded(ArrayList listPurchases) {
                // A null list fails here with an exception naming the parameter, before any
                // observer is touched.
                Intrinsics.checkNotNullParameter(listPurchases, "listPurchases");
                BillingViewModel.this.purchases.setValue(listPurchases);
            }

            @Override
            public final void onItemAlreadyOwned() {
                // The three fixed outcomes are shared INSTANCE objects, so observers can compare
                // them by identity.
                BillingViewModel.this.billingState.setValue(ItemAlreadyOwnedState.INSTANCE);
            }

            @Override
            public final void onProductsLoaded(ArrayList listProductDetails) {
                Intrinsics.checkNotNullParameter(listProductDetails, "listProductDetails");
                BillingViewModel.this.productDetails.setValue(listProductDetails);
            }

            @Override
            public final void onServiceError() {
                BillingViewModel.this.billingState.setValue(ServiceErrorState.INSTANCE);
            }

            @Override
            public final void onSetupFinished() {
            }

            @Override
            public final void onUserCancelled() {
                BillingViewModel.this.billingState.setValue(UserCancelledState.INSTANCE);
            }

            @Override
            public final void onPurchasesUpdated(ProductInfo purchaseInfo) {
                // purchaseInfo is not passed on. Each update creates a new PurchaseSuccess,
                // so two updates are never the same object.
                BillingViewModel.this.billingState.setValue(new PurchaseSuccess());
            }
        });
    }
}
