/*
 * Supplies the CreationExtras for a lazily created view model. On each call it resolves the owner
 * from the shared lazy and returns that owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory. An owner without that interface, or one returning null,
 * yields CreationExtras.Empty.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {

   public final Lazy ownerLazy;

   public CreationExtrasProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // Reading the lazy creates the owner on first access if the store or factory provider has
      // not already done so.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      boolean hasDefaultVMP;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         hasDefaultVMP = true;
      }
      else {
         hasDefaultVMP = false;
      }

      HasDefaultViewModelProviderFactory defaultOwner;
      if(hasDefaultVMP) {
         defaultOwner = (HasDefaultViewModelProviderFactory)owner;
      }
      else {
         defaultOwner = null;
      }

      CreationExtras extras;
      if(defaultOwner != null) {
         extras = defaultOwner.getDefaultViewModelCreationExtras();
      }
      else {
         extras = null;
      }

      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }

}
