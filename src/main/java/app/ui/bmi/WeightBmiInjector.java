/*
 * Member-injection method for WeightBmiActivity, called after casting the generated component.
 */
package app.ui.bmi;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;

public interface WeightBmiInjector {
  void inject(WeightBmiActivity activity);
}
