/*
 * Supplies the activity's default ViewModel creation extras. It serves as the extras producer for
 * PlusAddRecordActivity's ViewModelLazy and is invoked when the view model is first created.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SavedStateRegistryGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public SavedStateRegistryGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
