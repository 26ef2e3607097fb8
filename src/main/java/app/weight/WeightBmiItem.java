/*
 * Wraps a BmiInfo as a list item, with an isLoaded flag that starts false.
 */
package app.weight;

import app.health.BmiInfo;
import app.health.ListItem;

public final class WeightBmiItem implements ListItem {
    public boolean isLoaded = false;
    public final BmiInfo weightBmi;

    public WeightBmiItem(BmiInfo bmiInfo) {
        this.weightBmi = bmiInfo;
    }
}
