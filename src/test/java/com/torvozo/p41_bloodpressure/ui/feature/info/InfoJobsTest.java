/*
 * Drives the app from the main screen under Robolectric. It moves the pager to its second page,
 * opens the first row of the Info list, and checks the article's heading and its section list.
 * From the article it goes through the language screen and picks the second language. It then
 * checks the stored setting, the reopened article's locale, that the same article came back, and
 * that Back returns to the main screen on the same page. Each newly started screen is reached with
 * follow from the one before it, so the calls run in the order of the screens.
 */
package com.torvozo.p41_bloodpressure.ui.feature.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.idle;
import static testing.AppFlow.mainScreen;
import static testing.AppFlow.row;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PreferencesBloodPressureSettings;

// An article from the Info tab opens with its content, and reads on in another language.
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    @Test
    public void articleOpensWithItsContentAndReadsInAnotherLanguage() {
        MainActivity main = mainScreen();
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle(100);
        row(main.findViewById(R.id.rec_info), 0).performClick();
        InfoDetailActivity article = follow(main, InfoDetailActivity.class);
        // Row 0 must open the article headed by info_title_1.
        assertEquals(article.getString(R.string.info_title_1), ((TextView) article.findViewById(R.id.tv_info)).getText().toString());
        RecyclerView sections = article.findViewById(R.id.rec_info_detail);
        // More than one section is needed for row 1 below to exist.
        assertTrue(sections.getAdapter().getItemCount() > 1);
        // The returned view is not used; the call only has to reach the second section.
        row(sections, 1);

        click(article, R.id.btn_lan);
        LanguageActivity language = follow(article, LanguageActivity.class);
        // The second language row is the one expected to store "es".
        row(language.findViewById(R.id.rec_start), 1).performClick();
        click(language, R.id.btn_done);
        assertEquals("es", new PreferencesBloodPressureSettings(language).getLanguageSetting());
        // Done opens the article again instead of going back, so a new InfoDetailActivity is
        // followed and compared with the first by name.
        InfoDetailActivity again = follow(language, InfoDetailActivity.class);
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(article.getInfoDetail().getName(), again.getInfoDetail().getName());
        again.getOnBackPressedDispatcher().onBackPressed();
        // Back from the reopened article has to land on the main screen with page 1 still
        // selected.
        MainActivity back = follow(again, MainActivity.class);
        assertEquals(1, ((ViewPager2) back.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
