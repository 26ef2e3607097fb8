/*
 * Checks ReadingStore.ruleFor with one reading per category, checks the condition label lists, and
 * checks CategoryClassifier.classify, whose value is the mean arterial pressure.
 */
package app.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.health.BloodPressure;

// The category a saved reading shows (detail screen, report): the first matching rule from the
// most severe down, so a diastolic band can outrank the systolic one.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadingStoreTest {
    private static BloodPressure reading(int systolic, int diastolic) {
        // Only systolic and diastolic vary; the pulse of 70 and the other fields stay fixed.
        return new BloodPressure(0L, "", 70, systolic, diastolic, 1L, 0, 0, 0);
    }

    @Test
    public void categoryComesFromTheSeverestBand() {
        assertSame(ReadingStore.crisisRule, ReadingStore.ruleFor(reading(185, 70)));
        assertSame(ReadingStore.highRule2, ReadingStore.ruleFor(reading(150, 70)));
        // Systolic 125 alone gives elevated, as the 125/75 line shows; diastolic 85 raises this
        // reading to highRule1.
        assertSame(ReadingStore.highRule1, ReadingStore.ruleFor(reading(125, 85)));
        assertSame(ReadingStore.elevatedRule, ReadingStore.ruleFor(reading(125, 75)));
        assertSame(ReadingStore.normalRule, ReadingStore.ruleFor(reading(110, 70)));
        assertSame(ReadingStore.hypotensionRule, ReadingStore.ruleFor(reading(85, 70)));
        // The label lists are read by index, so a reorder changes what the screens print.
        assertEquals("130-139", ReadingStore.systolicConditions.get(3));
        assertEquals(">120", ReadingStore.diastolicConditions.get(5));
    }

    @Test
    public void meanArterialPressureIsDiastolicPlusAThirdOfThePulsePressure() {
        // 80 + (120 − 80) / 3 = 93.33, which classify reports as 93.
        assertEquals(93, CategoryClassifier.classify(reading(120, 80)).value);
        // 100 + (160 − 100) / 3 = 120, which falls in HIGH.
        assertSame(CategoryClassifier.HIGH, CategoryClassifier.classify(reading(160, 100)));
    }
}
