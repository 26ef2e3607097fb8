/*
 * Routes a click to one of several screen actions chosen by the integer action code, using target
 * as the dialog, activity or fragment that action works on. Codes 0 to 5 each have their own case.
 * Every other code runs the language-screen branch, which saves a changed language, updates the
 * app locale, starts the next screen and closes the language screen. target must be the type its
 * code expects, or the cast in onClick throws ClassCastException when the view is clicked.
 */
package app.ui.base;

import android.content.Intent;
import android.view.View;

import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;
import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import java.util.List;
import java.util.Locale;

import app.prefs.BloodPressureSettings;
import app.health.InfoKnowledge;
import app.reminder.Reminder;
import app.reminder.dialog.TimePickerFragment;
import history.dialog.FilterDialog;
import history.dialog.SortDialog;
import language.LanguageAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Any value outside 0 to 5, negative ones included, falls to the
     * language branch.
     */
    public final int action;
    /**
     * Cast to the type that action's case expects. A null target passes the cast but fails the
     * not-null check that follows it.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (action) {
            case 0:
                SortDialogFragment sortDialog = (SortDialogFragment) target;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                sortDialog.setSortOrder(true);
                break;
            case 1:
                FilterDialog filterDialog = (FilterDialog) target;
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                // Sets the selected filter to the fixed value 3 rather than toggling it.
                filterDialog.getFilterViewModel().selectedFilter.setValue(3);
                break;
            case 2:
                SortDialog sortOptionDialog = (SortDialog) target;
                Intrinsics.checkNotNullParameter(sortOptionDialog, "this$0");
                sortOptionDialog.dismiss();
                break;
            case 3:
                PlusAddRecordActivity plusActivity = (PlusAddRecordActivity) target;
                Intrinsics.checkNotNullParameter(plusActivity, "this$0");
                // Codes 3 and 4 both select a record type, 1 here and 2 below, but on different
                // owners and through different view-model getters.
                plusActivity.getAddRecordViewModel().selectType(1);
                break;
            case 4:
                AddRecordFragment addRecordFragment = (AddRecordFragment) target;
                Intrinsics.checkNotNullParameter(addRecordFragment, "this$0");
                addRecordFragment.getRecordViewModel().selectType(2);
                break;
            case 5:
                ReminderAddNewActivity reminderActivity = (ReminderAddNewActivity) target;
                Intrinsics.checkNotNullParameter(reminderActivity, "this$0");
                // The picker opens only when the view model already holds a reminder. With a null
                // reminder the click does nothing.
                if ((Reminder) reminderActivity.getViewModel().reminder.getValue() != null) {
                    // The picker's class name serves as the fragment tag.
                    new TimePickerFragment().show(reminderActivity.getSupportFragmentManager(), TimePickerFragment.class.getName());
                }
                break;
            default:
                // Applies the chosen language, then moves on to the next screen
                LanguageActivity languageActivity = (LanguageActivity) target;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // Only the language part of the locales is compared, so locales that differ only
                // by country count as unchanged.
                String currentLanguageCode = App.AppAccessor.getInstance().getLocale().getLanguage();
                LanguageAdapter adapter = languageActivity.adapter;
                // adapter is read and checked three times in this branch. If it is unset, the
                // click throws an uninitialized-property exception instead of a plain null
                // dereference.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // For example, with the app on "en" and "fr" selected, "fr" is saved to settings,
                // the App locale becomes the selected one, and the next screen is started.
                if (!Intrinsics.areEqual(currentLanguageCode, adapter.selectedLocale().getLanguage())) {
                    BloodPressureSettings sharedPrefs = languageActivity.getSharedPref();
                    LanguageAdapter adapter0 = languageActivity.adapter;
                    if (adapter0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    String selectedCode = adapter0.selectedLocale().getLanguage();
                    Intrinsics.checkNotNullExpressionValue(selectedCode, "adapter.getLocaleChecked().language");
                    sharedPrefs.setLanguageSetting(selectedCode);
                    App appInstance = App.AppAccessor.getInstance();
                    LanguageAdapter adapter1 = languageActivity.adapter;
                    if (adapter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Locale newLocale = adapter1.selectedLocale();
                    Intrinsics.checkNotNullParameter(newLocale, "<set-?>");
                    appInstance.locale = newLocale;
                    Intent intent;
                    // The next screen is info detail when isChangeInfo is set, then main once
                    // first config is done, otherwise the walkthrough.
                    if (languageActivity.isChangeInfo) {
                        InfoKnowledge infoKnowledge = languageActivity.infoValue;
                        if (infoKnowledge == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("info");
                            throw null;
                        }
                        intent = InfoDetailActivity.IntentBuilder.createIntent(languageActivity, infoKnowledge, 0, true, 4);
                    } else if (languageActivity.getSharedPref().isFirstConfigDone()) {
                        intent = MainActivity.IntentLauncher.createIntent(languageActivity, false, 6);
                    } else {
                        intent = new Intent(languageActivity, WalkThoughtActivity.class);
                    }
                    languageActivity.startActivity(intent);
                } else if (!languageActivity.getSharedPref().isFirstConfigDone()) {
                    Intent intent = new Intent(languageActivity, WalkThoughtActivity.class);
                    languageActivity.startActivity(intent);
                }
                // Runs on every path of this branch, so the language screen closes whether or not
                // another screen was started.
                languageActivity.finish();
                break;
        }
    }
}
