package app.billing;

import java.util.List;

public interface ProductDetailsCallback {
   /**
    * This receives sg.k_2.r directly when no product ids were requested.
    */
   void onProductDetailsResult(List<b3.j_2> productDetailsList);
}
