package app.billing;

import java.util.List;
import com.android.billingclient.api.ProductDetails;

public interface ProductDetailsCallback {
   /**
    * This receives CollectionsKt.emptyList() directly when no product ids were requested.
    */
   void onProductDetailsResult(List<ProductDetails> productDetailsList);
}
