/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, as the factory producer
 * for PlusAddRecordActivity's ViewModelLazy. The null check throws at once if the activity returns
 * null, before the lazy tries to use it.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelFactoryGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
