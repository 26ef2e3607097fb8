package app.billing;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Equality and hashing depend on productDetails alone. A null productDetails makes hashCode throw.
 */
public final class ProductInfo {
   public final b3.j_2 productDetails;

   public ProductInfo(b3.j_2 productDetails) {
      super();
      this.productDetails = productDetails;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ProductInfo) ? false : (ah.j_2.a(this.productDetails, ((ProductInfo)other).productDetails) ? true : false);
      }
   }

   @Override
   public final int hashCode() {
      return this.productDetails.hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder("ProductInfo(productDetails=").append(this.productDetails).append(')').toString();
   }

   // Subscriptions take the first paid pricing phase of their first offer.
   public final String getProductId() {
      // The result is phase.a or oneTimeOffer.a, not an id. When nothing is found, String.valueOf
      // returns the text "null", never a null reference.
      String price = null;
      if (ah.j_2.a(this.productDetails.d, "subs")) {
         ArrayList offers = this.productDetails.i;
         if (offers != null) {
            b3.j_2.d_2 offer = (b3.j_2.d_2)sg.i_2.v(offers);
            if (offer != null) {
               b3.j_2.c_2 pricingPhases = offer.b;
               if (pricingPhases != null) {
                  ArrayList phaseList = pricingPhases.a;
                  if (phaseList != null) {
                     Iterator iterator = phaseList.iterator();
                     Object found;

                     while(true) {
                        if (iterator.hasNext()) {
                           Object next = iterator.next();
                           // Phases whose b is 0 or below are skipped, so the first phase with b
                           // above 0 wins.
                           if (!(((b3.j_2.b_2)next).b > 0L)) {
                              continue;
                           }

                           found = next;
                           break;
                        } else {
                           found = null;
                           break;
                        }
                     }

                     b3.j_2.b_2 phase = (b3.j_2.b_2)found;
                     if (phase != null) {
                        price = phase.a;
                     }
                  }
               }
            }
         }
      } else {
         // All non-"subs" types read only productDetails.a().
         b3.j_2.a_2 oneTimeOffer = this.productDetails.a();
         if (oneTimeOffer != null) {
            price = oneTimeOffer.a;
         }
      }

      return String.valueOf(price);
   }
}
