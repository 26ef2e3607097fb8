/*
 * Checks three BmiUtils methods. computeBmi takes height in centimetres and weight in kilograms.
 * getAdultRule maps a BMI to one of the shared rule objects, which carry a name and a colour
 * resource. buildAdvice turns a BmiInfo into advice paragraphs from string resources, joined by
 * newlines.
 */
package app.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.health.BmiInfo;

import com.heartmonitor.bloodpressuretracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The BMI of a record and the category and advice the result screen shows for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BmiUtilsTest {
    @Test
    public void bmiIsWeightOverHeightSquaredAndPicksTheAdultBand() {
        // 65 / 1.70² = 65 / 2.89 ≈ 22.49, so height comes first and is given in centimetres.
        float bmi = BmiUtils.computeBmi(170f, 65f);
        assertEquals(22.49f, bmi, 0.01f);
        // assertSame, because getAdultRule returns the shared rule instances and not copies.
        assertSame(BmiUtils.normalRule, BmiUtils.getAdultRule(bmi));
        assertEquals(R.string.normal, BmiUtils.getAdultRule(bmi).name);
        assertEquals(R.color.primary8, BmiUtils.getAdultRule(bmi).color);
        // 95 / 2.89 ≈ 32.87, which lands in obese class 1.
        assertSame(BmiUtils.obeseClass1Rule, BmiUtils.getAdultRule(BmiUtils.computeBmi(170f, 95f)));
        // 29.97 lies between the printed band limits 29.9 and 30.0.
        assertSame(BmiUtils.overweightRule, BmiUtils.getAdultRule(BmiUtils.computeBmi(170f, 86.6f)));
    }

    @Test
    public void adviceJoinsTheCategoryParagraphsWithNewlines() {
        Context context = RuntimeEnvironment.getApplication();
        // The 22.49 BMI is the value that the first advice paragraph formats as "22.49".
        BmiInfo info = new BmiInfo(0L, 22.49f, 65f, 170f, 30, 0, 0L);
        String advice = BmiUtils.buildAdvice(context, info);
        String[] lines = advice.split("\n");
        assertEquals(context.getString(R.string.bmi_over20_normal_content_1, "22.49"), lines[0]);
        assertEquals(context.getString(R.string.bmi_over20_normal_content_2), lines[1]);
        assertEquals(context.getString(R.string.bmi_over20_normal_content_3), lines[2]);
        // Newlines only separate paragraphs, so the text does not end with one.
        assertFalse(advice.endsWith("\n"));
        assertTrue(lines.length > 3);
        // A BMI of 37 selects the obese class 2 paragraphs; the check only needs the fourteenth of
        // them to be present.
        String obese2 = BmiUtils.buildAdvice(context, new BmiInfo(0L, 37f, 107f, 170f, 30, 0, 0L));
        assertTrue(obese2.contains(context.getString(R.string.bmi_over20_obese_class_2_content_14)));
    }
}
