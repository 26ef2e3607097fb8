/*
 * Wraps a Google Play BillingClient for the app. The constructor fills empty lists, sets both the
 * purchases and products state to 1 and opens the connection at once. Purchase updates go to a
 * ListenerAdapter and setup results go to a BillingSetupListener, both built around this manager.
 * Listeners are kept in a list and are told at once of any state already reached. The two static
 * helpers build query parameters and pass the asynchronous answer to the wrappers
 * ProductQueryCallback and PurchasesResponseHandler.
 */
package app.billing;

import android.content.Context;

import app.db.ProductQueryCallback;
import app.reminder.ListenerAdapter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingManager {
   public final Context context;
   public final List<String> skuList;
   public final List<String> inApps;
   public final List<String> inAppsConsume;
   public ArrayList<ProductInfo> productInfos;
   public ArrayList<String> purchaseList;
   public final ArrayList<BillingListener> listeners;
   public boolean started;
   public BillingClient billingClient;
   public final ListenerAdapter purchasesListener;
   public int purchasesState;
   public int productsState;
   public final BillingSetupListener setupListener;
   public ProductInfo selectedProduct;

   /**
    * An empty productIds list returns an empty list straight to the callback without touching the
    * client. Any validation failure throws instead of calling the callback.
    */
   public static final void queryProductDetails(BillingManager manager, BillingClient client, String productType, List<String> productIds, ProductDetailsCallback callback) {
      if (productIds.isEmpty()) {
         callback.onProductDetailsResult(CollectionsKt.emptyList());
      } else {
         ArrayList products = new ArrayList();
         Iterator productIterator = productIds.iterator();

         // Every id gets the same productType: ids [a, b] with "subs" become two Product entries,
         // both of type subs, sent in one request.
         while(productIterator.hasNext()) {
            String productId = (String)productIterator.next();
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
         }

         QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
         ProductQueryCallback queryCallback = new ProductQueryCallback(callback);
         // The reply reaches callback only through ProductQueryCallback, once the client answers.
         client.queryProductDetailsAsync(params, queryCallback);
      }
   }

   public static final void queryPurchases(BillingManager manager, BillingClient client, String productType, PurchasesCallback callback) {
      QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
      // The handler is given the manager and client along with callback.
      PurchasesResponseHandler handler = new PurchasesResponseHandler(manager, client, callback);
      client.queryPurchasesAsync(params, handler);
   }

   /** The name App uses for addListener. */
   public final void setListener(BillingListener listener) {
      addListener(listener);
   }

   // Replays the current state to the newly added listener.
   public final void addListener(BillingListener listener) {
      // The listener is stored before the replay, so it stays registered for later events even
      // when nothing is replayed. The checks are separate: a purchasesState of 3 gives
      // onSetupFinished, and states of 2 for both give two calls. The starting value 1 for both
      // gives none.
      this.listeners.add(listener);
      if (this.purchasesState == 3) {
         listener.onSetupFinished();
      }

      if (this.purchasesState == 2) {
         listener.onPurchasesLoaded(this.purchaseList);
      }

      if (this.productsState == 2) {
         listener.onProductsLoaded(this.productInfos);
      }

   }

   public final void startConnection() {
      // The started flag makes later calls do nothing, so only one BillingClient is built per
      // manager. It is set before the client is built.
      if (!this.started) {
         this.started = true;
         Context appContext = this.context;
         ListenerAdapter updatesListener = this.purchasesListener;
         // Purchase updates reach the adapter's onPurchasesUpdated through a method reference, and
         // pending purchases are enabled on the builder.
         BillingClient client = BillingClient.newBuilder(appContext).setListener(updatesListener::onPurchasesUpdated).enablePendingPurchases().build();
         this.billingClient = client;
         BillingSetupListener listener = this.setupListener;
         client.startConnection(listener);
      }
   }

   /**
    * skuList is always empty. startConnection must stay last, because it reads
    * purchasesListener and setupListener and throws if either is still null.
    */
   public BillingManager(Context context, List<String> inApps, List<String> inAppsConsume) {
      List<String> emptySkus = CollectionsKt.emptyList();
      this.context = context;
      this.skuList = emptySkus;
      this.inApps = inApps;
      this.inAppsConsume = inAppsConsume;
      this.productInfos = new ArrayList();
      this.purchaseList = new ArrayList();
      this.listeners = new ArrayList();
      this.purchasesListener = new ListenerAdapter(this);
      this.setupListener = new BillingSetupListener(this);
      // Both states start at 1, which addListener never replays, so a listener added now gets no
      // immediate call.
      this.purchasesState = 1;
      this.productsState = 1;
      this.startConnection();
   }
}
