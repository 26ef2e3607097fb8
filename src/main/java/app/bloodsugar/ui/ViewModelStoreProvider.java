/*
 * Returns the ViewModelStore of the owner held by the shared lazy, resolving the owner on first
 * use; that store decides where the view model is kept and how long it lives.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

   public final Lazy ownerLazy;

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewmodelstore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
      // Throws if the owner hands back a null store.
      Intrinsics.checkNotNullExpressionValue(viewmodelstore, "owner.viewModelStore");
      return viewmodelstore;
   }

}
