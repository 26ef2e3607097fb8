/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model. invoke resolves the owner
 * from the shared lazy. If the owner implements HasDefaultViewModelProviderFactory and returns a
 * non-null default factory, that factory is used; otherwise the stored fragment's default factory
 * is used. In EditRangeFragment the owner and the fragment are the same object, so both paths lead
 * to that fragment's factory.
 */
package app.bloodsugar.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

   public final Fragment fragment;
   public final Lazy ownerLazy;

   public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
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

      ViewModelProvider.Factory factory;
      if(defaultOwner != null) {
         // A null default factory from the owner falls through to the fragment's factory rather
         // than failing.
         ViewModelProvider.Factory factorydefault = defaultOwner.getDefaultViewModelProviderFactory();
         if(factorydefault != null) {
            factory = factorydefault;
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
         }
      }

      // Fallback for an owner without default factory support, or one that returned null.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }

}
