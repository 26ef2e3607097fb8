package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import app.db.ProductQueryCallback;
import app.reminder.ListenerAdapter;

import b3.b0_2;
import b3.c0_2;
import b3.d0_2;
import b3.e0_2;
import b3.q_2;
import b3.t_2;
import b3.x_2;
import b3.y_2;

import f7.s_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds billing connection state and passes results on to registered listeners. purchasesState and
 * productsState start at 1, and addListener replays them to listeners added later.
 */
public final class BillingManager {
   public final Context context;
   public final List<String> skuList;
   public final List<String> inApps;
   public final List<String> inAppsConsume;
   public ArrayList<ProductInfo> productInfos;
   public ArrayList<String> purchaseList;
   public final ArrayList<BillingListener> listeners;
   public boolean started;
   public b3.b_2 billingClient;
   public final ListenerAdapter purchasesListener;
   public int purchasesState;
   public int productsState;
   public final BillingSetupListener setupListener;
   public ProductInfo selectedProduct;

   /**
    * An empty productIds list returns sg.k_2.r straight to the callback without touching the
    * client. Any validation failure throws instead of calling the callback.
    */
   public static final void queryProductDetails(BillingManager manager, b3.b_2 client, String productType, List<String> productIds, ProductDetailsCallback callback) {
      if (productIds.isEmpty()) {
         callback.onProductDetailsResult(sg.k_2.r);
      } else {
         ArrayList products = new ArrayList();
         Iterator productIterator = productIds.iterator();

         while(productIterator.hasNext()) {
            String productId = (String)productIterator.next();
            b3.k_2.b_2.a_2 productBuilder = new b3.k_2.b_2.a_2();
            productBuilder.a = productId;
            productBuilder.b = productType;
            // This check runs before the null checks, so a "first_party" type always throws here,
            // because no serialized doc id is ever set.
            if ("first_party".equals(productType)) {
               throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }

            // The throw happens mid-loop, so products already built for earlier ids are discarded.
            if (productBuilder.a == null) {
               throw new IllegalArgumentException("Product id must be provided.");
            }

            if (productBuilder.b == null) {
               throw new IllegalArgumentException("Product type must be provided.");
            }

            products.add(new b3.k_2.b_2(productBuilder));
         }

         b3.k_2.a_2 paramsBuilder = new b3.k_2.a_2();
         // This cannot be reached from here, since productIds is non-empty and each id adds one
         // product.
         if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
         } else {
            // Play Pass subscriptions may be mixed with any other product type.
            HashSet productTypes = new HashSet();
            Iterator typeIterator = products.iterator();

            while(typeIterator.hasNext()) {
               b3.k_2.b_2 product = (b3.k_2.b_2)typeIterator.next();
               if (!"play_pass_subs".equals(product.b)) {
                  productTypes.add(product.b);
               }
            }

            // Every product gets the same productType, so this set holds at most one entry.
            if (productTypes.size() > 1) {
               throw new IllegalArgumentException("All products should be of the same product type.");
            } else {
               paramsBuilder.a = s_2.n(products);
               b3.k_2 params = new b3.k_2(paramsBuilder);
               ProductQueryCallback queryCallback = new ProductQueryCallback(callback);
               b3.f_2 result;
               ArrayList details;
               // Both early outcomes (R() false, G false) report a fixed y_2 result with an empty
               // details list through the same callback a successful query uses.
               if (!client.R()) {
                  result = y_2.j;
                  details = new ArrayList();
               } else if (!client.G) {
                  f7.i_2.f("BillingClient", "Querying product details is not supported.");
                  result = y_2.o;
                  details = new ArrayList();
               } else {
                  // The query is posted with a 30000 ms (30 s) timeout. A non-null return from U
                  // ends the call here, and a null return falls through to report client.T() at
                  // once.
                  if (client.U(new d0_2(client, params, queryCallback, 0), 30000L, new e0_2(0, queryCallback), client.S()) != null) {
                     return;
                  }

                  result = client.T();
                  details = new ArrayList();
               }

               queryCallback.b(result, details);
            }
         }
      }
   }

   public static final void queryPurchases(BillingManager manager, b3.b_2 client, String productType, PurchasesCallback callback) {
      b3.l_2 params = new b3.l_2();
      params.a = productType;
      String type = params.a;
      PurchasesResponseHandler handler = new PurchasesResponseHandler(manager, client, callback);
      b3.f_2 result;
      if (!client.R()) {
         result = y_2.j;
      } else {
         // A null or empty type is rejected with y_2.e and nothing is posted.
         if (!TextUtils.isEmpty(type)) {
            if (client.U(new t_2(client, type, handler), 30000L, new q_2(0, handler), client.S()) != null) {
               return;
            }

            result = client.T();
         } else {
            f7.i_2.f("BillingClient", "Please provide a valid product type.");
            result = y_2.e;
         }
      }

      f7.q_2 emptyPurchases = s_2.s;
      // Every path that is not posted hands the handler f7.b_2.v along with its result.
      handler.a(result, f7.b_2.v);
   }

   // Replays the current state to the newly added listener.
   public final void addListener(BillingListener listener) {
      this.listeners.add(listener);
      // Setup completion is read from purchasesState. Values 3 and 2 exclude each other, so at
      // most one of these two calls fires.
      if (this.purchasesState == 3) {
         listener.onSetupFinished();
      }

      if (this.purchasesState == 2) {
         listener.onPurchasesLoaded(this.purchaseList);
      }

      // Products are replayed whatever the purchases state is.
      if (this.productsState == 2) {
         listener.onProductsLoaded(this.productInfos);
      }

   }

   /**
    * This runs once per instance. started is set before any argument check, so after an
    * IllegalArgumentException a later call does nothing.
    */
   public final void startConnection() {
      if (!this.started) {
         this.started = true;
         Context appContext = this.context;
         ListenerAdapter updatesListener = this.purchasesListener;
         if (appContext != null) {
            if (updatesListener != null) {
               b3.b_2 client = new b3.b_2(true, appContext, updatesListener);
               this.billingClient = client;
               BillingSetupListener listener = this.setupListener;
               b3.f_2 result;
               if (client.R()) {
                  f7.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                  result = y_2.i;
               } else if (client.s == 1) {
                  f7.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                  result = y_2.d;
               } else if (client.s == 3) {
                  f7.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                  result = y_2.j;
               } else {
                  // s is set to 1 before the receiver is registered and the bind is attempted.
                  // Every failure below resets it to 0, so a later attempt is not blocked.
                  client.s = 1;
                  c0_2 receiverHolder = client.v;
                  IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                  filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                  b0_2 receiver = (b0_2)receiverHolder.c;
                  Context receiverContext = (Context)receiverHolder.b;
                  // receiver.b prevents registering the same receiver twice.
                  if (!receiver.b) {
                     receiverContext.registerReceiver((b0_2)receiver.c.c, filter);
                     receiver.b = true;
                  }

                  f7.i_2.e("BillingClient", "Starting in-app billing setup.");
                  // client.y is passed to bindService below, and setupListener goes to it rather
                  // than being called directly.
                  client.y = new x_2(client, listener);
                  Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                  bindIntent.setPackage("com.android.vending");
                  // Only the first resolved service is considered. It must belong to
                  // com.android.vending and have a class name.
                  List<ResolveInfo> services = client.w.getPackageManager().queryIntentServices(bindIntent, 0);
                  if (services != null && !services.isEmpty()) {
                     ServiceInfo serviceInfo = services.get(0).serviceInfo;
                     if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && className != null) {
                           ComponentName component = new ComponentName(packageName, className);
                           Intent serviceIntent = new Intent(bindIntent);
                           serviceIntent.setComponent(component);
                           serviceIntent.putExtra("playBillingLibraryVersion", client.t);
                           // Flag 1 is Context.BIND_AUTO_CREATE. On a successful bind the method
                           // returns without calling listener.a.
                           if (!client.w.bindService(serviceIntent, client.y, 1)) {
                              message = "Connection to Billing service is blocked.";
                           } else {
                              f7.i_2.e("BillingClient", "Service was bonded successfully.");
                              return;
                           }
                        } else {
                           message = "The device doesn't have valid Play Store.";
                        }

                        f7.i_2.f("BillingClient", message);
                     }
                  }

                  // This is reached when no service resolves, serviceInfo is null, the package
                  // does not match, or the bind is refused.
                  client.s = 0;
                  f7.i_2.e("BillingClient", "Billing service unavailable on device.");
                  result = y_2.c;
               }

               // Every outcome except a successful bind reports to the setup listener
               // synchronously.
               listener.a(result);
            } else {
               throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
         } else {
            throw new IllegalArgumentException("Please provide a valid Context.");
         }
      }
   }

   /**
    * skuList is always sg.k_2.r. startConnection must stay last, because it reads
    * purchasesListener and setupListener and throws if either is still null.
    */
   public BillingManager(Context context, sg.k_2 inApps, List<String> inAppsConsume) {
      sg.k_2 emptySkus = sg.k_2.r;
      this.context = context;
      this.skuList = emptySkus;
      this.inApps = inApps;
      this.inAppsConsume = inAppsConsume;
      this.productInfos = new ArrayList();
      this.purchaseList = new ArrayList();
      this.listeners = new ArrayList();
      this.purchasesListener = new ListenerAdapter(this);
      this.setupListener = new BillingSetupListener(this);
      this.purchasesState = 1;
      this.productsState = 1;
      this.startConnection();
   }
}
