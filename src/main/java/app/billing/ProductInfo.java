/*
 * Wraps one Play ProductDetails object as a value, with equality, hash and text all delegated to
 * that object. getProductId turns the details into a display price string. Subscriptions read the
 * first offer's pricing phases, and other product types read the one-time purchase offer.
 */
package app.billing;

import java.util.ArrayList;
import java.util.Iterator;
import com.android.billingclient.api.ProductDetails;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo {
   public final ProductDetails productDetails;

   public ProductInfo(ProductDetails productDetails) {
      super();
      this.productDetails = productDetails;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Intrinsics.areEqual compares with equals and accepts null on either side, so two
         // wrappers of equal details are equal.
         return !(other instanceof ProductInfo) ? false : (Intrinsics.areEqual(this.productDetails, ((ProductInfo)other).productDetails) ? true : false);
      }
   }

   @Override
   public final int hashCode() {
      return this.productDetails.hashCode();
   }

   @Override
   public final String toString() {
      // Gives text of the form ProductInfo(productDetails=...), with the details' own toString
      // inside the parentheses.
      return new StringBuilder("ProductInfo(productDetails=").append(this.productDetails).append(')').toString();
   }

   // Subscriptions take the first paid pricing phase of their first offer.
   public final String getProductId() {
      String price = null;
      if (Intrinsics.areEqual(this.productDetails.getProductType(), "subs")) {
         List offers = this.productDetails.getSubscriptionOfferDetails();
         if (offers != null) {
            ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails)CollectionsKt.firstOrNull(offers);
            if (offer != null) {
               ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
               if (pricingPhases != null) {
                  List phaseList = pricingPhases.getPricingPhaseList();
                  if (phaseList != null) {
                     Iterator iterator = phaseList.iterator();
                     Object found;

                     // Linear search for the first phase whose priceAmountMicros is above zero, so
                     // zero-priced phases such as a free trial are skipped. With phases of 0 and
                     // 4990000 micros, the second phase's formatted price is used.
                     while(true) {
                        if (iterator.hasNext()) {
                           Object next = iterator.next();
                           if (!(((ProductDetails.PricingPhase)next).getPriceAmountMicros() > 0L)) {
                              continue;
                           }

                           found = next;
                           break;
                        } else {
                           found = null;
                           break;
                        }
                     }

                     ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase)found;
                     if (phase != null) {
                        price = phase.getFormattedPrice();
                     }
                  }
               }
            }
         }
      } else {
         ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = this.productDetails.getOneTimePurchaseOfferDetails();
         if (oneTimeOffer != null) {
            price = oneTimeOffer.getFormattedPrice();
         }
      }

      // Any null along the chain leaves price null, and String.valueOf then returns the text
      // "null", not a null reference.
      return String.valueOf(price);
   }
}
