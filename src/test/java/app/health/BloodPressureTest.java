/*
 * Writes a fully filled BloodPressure into a Parcel and rebuilds it through CREATOR, expecting an
 * equal object.
 */
package app.health;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The reading travels between screens as a Parcelable (bundle_blood_pressure).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BloodPressureTest {
    @Test
    public void readingSurvivesTheParcelThatCarriesItBetweenScreens() {
        BloodPressure reading = new BloodPressure(7L, "morning", 72, 135, 85, 1_700_000_000_000L, 1, 2, 3);
        Parcel parcel = Parcel.obtain();
        reading.writeToParcel(parcel, 0);
        // Without rewinding to 0, createFromParcel would start reading at the end of the written
        // data.
        parcel.setDataPosition(0);
        assertEquals(reading, BloodPressure.CREATOR.createFromParcel(parcel));
        // The parcel goes back to the pool once the reading has been rebuilt.
        parcel.recycle();
    }
}
