/*
 * Coroutine body that loads product details for a BillingManager in two chained requests. It marks
 * productsState 1 and queries the ids from inApps plus inAppsConsume as type inapp. Only from that
 * reply's callback does it query skuList as type subs. Both replies are wrapped as ProductInfo
 * into one shared list, which is stored on the manager with productsState 2 and sent to listeners
 * on the main dispatcher. If billingClient is null at either step, an
 * UninitializedPropertyAccessException is thrown.
 */
package app.billing;


import java.util.ArrayList;
import java.util.List;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.playbilling.BillingRepository$queryProducts$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryProductsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.repository.productsState=1;
        ArrayList<ProductInfo> productInfos=new ArrayList<>();
        // An id present in both inApps and inAppsConsume is added twice; no deduplication is done.
        ArrayList productIds=new ArrayList();
        productIds.addAll(this.repository.inApps);
        productIds.addAll(this.repository.inAppsConsume);
        BillingManager billingManager=this.repository;
        BillingClient client=billingManager.billingClient;
        if (client != null) {
            // in-app products first, then subscriptions, collected into one list
            BillingManager.queryProductDetails(billingManager, client, "inapp", productIds,new ProductDetailsCallback() {
                @Override
                public void onProductDetailsResult(List<ProductDetails> list) {
                    // Details are wrapped in reply order, so in-app entries come before any
                    // subscription entry.
                    for (ProductDetails details : list) {
                        productInfos.add(new ProductInfo(details));
                    }
                    // billingClient is read again rather than reusing client, so the subs request
                    // uses whatever client the manager holds at that moment.
                    BillingClient subsClient = billingManager.billingClient;
                    if (subsClient != null) {
                        ProductDetailsCallback callback=new ProductDetailsCallback(){
                            @Override
                            public void onProductDetailsResult(List<ProductDetails> list) {
                                for (ProductDetails details : list) {
                                    productInfos.add(new ProductInfo(details));
                                }
                                // Example: 3 in-app and 2 subscription details give a five-entry
                                // list, in-app first, which is stored and posted as the same
                                // instance.
                                billingManager.productInfos=productInfos;
                                // The state reaches 2 only after both replies; if the second
                                // callback never fires, it stays at 1.
                                billingManager.productsState=2;
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryProductsResultContinuation(billingManager, productInfos, null));
                            }
                        };
                        BillingManager.queryProductDetails(billingManager, subsClient, "subs", billingManager.skuList, callback);
                        return;
                    }
                    // Mirrors the outer check: a client missing between the two requests throws
                    // rather than skipping subscriptions.
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
            });
            // Returns once the first request has been issued; the coroutine does not suspend for
            // the replies.
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }

    public QueryProductsContinuation(BillingManager billingManager, Continuation<? super QueryProductsContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = billingManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new QueryProductsContinuation(this.repository, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        QueryProductsContinuation queryProductsContinuation=(QueryProductsContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit=Unit.INSTANCE;
        queryProductsContinuation.invokeSuspend(unit);
        return unit;
    }

}
