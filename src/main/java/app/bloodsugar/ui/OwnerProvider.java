/*
 * Calls the wrapped provider and returns its result as a ViewModelStoreOwner; a result that is not
 * an owner fails with ClassCastException.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

   public final Function0 provider;

   public OwnerProvider(FragmentProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }

}
