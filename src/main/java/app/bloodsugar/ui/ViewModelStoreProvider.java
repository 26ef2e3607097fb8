package app.bloodsugar.ui;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStore;
import app.functions.Function0;
import lang.Lazy;
import runtime.Intrinsics;
import runtime.KotlinLambda;

/**
 * Returns the store of the lazily resolved owner, so the view model lives as long as that owner's
 * store. A null store fails here rather than later.
 */
public final class ViewModelStoreProvider extends KotlinLambda implements Function0 {

   public final Lazy ownerLazy;

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewmodelstore = c1_2.d(this.ownerLazy).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewmodelstore, "owner.viewModelStore");
      return viewmodelstore;
   }

}
