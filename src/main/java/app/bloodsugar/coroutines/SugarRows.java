package app.bloodsugar.coroutines;

import app.bloodsugar.BloodSugar;
import app.bloodsugar.BloodSugarListItem;

/**
 * The history sorts two kinds of rows: the readings as loaded (BloodSugar) and the wrapped rows
 * of the list (BloodSugarListItem). Both give their reading here.
 */
final class SugarRows {
    private SugarRows() {
    }

    static BloodSugar sugarOf(Object row) {
        if (row instanceof BloodSugarListItem) {
            return ((BloodSugarListItem) row).bloodSugar;
        }
        return (BloodSugar) row;
    }
}
