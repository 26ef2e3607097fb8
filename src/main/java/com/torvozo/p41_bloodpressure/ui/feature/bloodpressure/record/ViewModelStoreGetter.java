/*
 * Returns the activity's ViewModelStore on demand, as the store producer for
 * PlusAddRecordActivity's ViewModelLazy. Because it holds only the activity, the store is not read
 * until the view model is first requested.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
