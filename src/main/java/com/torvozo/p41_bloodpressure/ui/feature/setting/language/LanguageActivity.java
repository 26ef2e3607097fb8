/*
 * Shows the language picker. initView reads the optional info extra and picks the common or full
 * language list, depending on whether first setup is done. It marks the entry that matches the
 * app's current locale and hands the list to a LanguageAdapter. If the current language is missing
 * from that list, it is taken from LanguageOptions.languages or built from the locale, then placed
 * first. LanguageLauncher builds the Intent that opens this screen.
 */
package com.torvozo.p41_bloodpressure.ui.feature.setting.language;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ui.BaseActivity;
import app.ui.hilt.HiltLanguageActivity;

import app.ui.base.ActionClickListener;
import app.ui.base.DetailClickListener;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.App;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.binding.ActivityLanguageBinding;
import app.ui.binding.ShimmerBinding;

import app.common.ViewClickUtils;

import app.health.InfoKnowledge;
import app.health.LanguageContent;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import language.LanguageAdapter;

import app.bloodpressure.LanguageOptions;

import app.prefs.BloodPressureSettings;

@AndroidEntryPoint
public final class LanguageActivity extends HiltLanguageActivity<ActivityLanguageBinding> {

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The info extra is required only when "is_change_info" is true. Otherwise infoValue stays
        // null.
        isChangeInfo = getIntent().getBooleanExtra("is_change_info", false);
        if (isChangeInfo) {
            Intent intent = getIntent();
            Parcelable parcelable;
            // From Android 13 the typed getParcelableExtra is used. Earlier versions use the
            // untyped call and drop any value that is not an InfoKnowledge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = intent.getParcelableExtra("info_value", InfoKnowledge.class);
            } else {
                Parcelable extra = intent.getParcelableExtra("info_value");
                parcelable = extra instanceof InfoKnowledge ? extra : null;
            }
            // Throws NullPointerException when the change-info flag is set but no InfoKnowledge
            // was passed.
            infoValue = (InfoKnowledge) Objects.requireNonNull(parcelable);
        }
        Log.d("hehezzzzz", "initConfig: " + getSharedPref().isFirstConfigDone());
        // Before first setup, the screen shows the common list, shows and loads the layoutAds
        // area, and hides the banner and the back button. After setup it shows the full list,
        // hides layoutAds and shows the back button.
        if (!getSharedPref().isFirstConfigDone()) {
            languageItems = new ArrayList<>(LanguageOptions.getCommonLanguages());
            ViewClickUtils.show(getViewBinding().layoutAds);
            ViewClickUtils.hide(getViewBinding().layoutAd.getRoot());
            getNativeHelper().load(getViewBinding().layoutAds);
            ViewClickUtils.hide(getViewBinding().btnBack);
        } else {
            languageItems = new ArrayList<>(LanguageOptions.getLanguages());
            ViewClickUtils.hide(getViewBinding().layoutAds);
            ViewClickUtils.show(getViewBinding().btnBack);
        }
        adapter = new LanguageAdapter();
        getViewBinding().recStart.setAdapter(adapter);
        // Matching compares language codes only. With the app locale fr_CA, the entry whose locale
        // language is fr gets selected, and every other entry is cleared.
        for (LanguageContent item : languageItems) {
            if (Objects.equals(item.locale.getLanguage(),
                    App.AppAccessor.getInstance().getLocale().getLanguage())) {
                item.isSelected = true;
                item.defaultLanguage = true;
                languageDefaultMatched = true;
            } else {
                item.isSelected = false;
                item.defaultLanguage = false;
            }
        }

        // Example: if the app runs in a language missing from the common list, the full list is
        // searched, and the match is marked and inserted at index 0. If several entries share the
        // code, languageCurrent ends as the last one.
        if (!languageDefaultMatched) {
            for (LanguageContent item : LanguageOptions.languages) {
                if (Objects.equals(item.locale.getLanguage(),
                        App.AppAccessor.getInstance().getLocale().getLanguage())) {
                    languageCurrent = item;
                    item.isSelected = true;
                    item.defaultLanguage = true;
                    languageDefaultFound = true;
                }
            }
            if (languageDefaultFound) {
                if (languageCurrent != null) {
                    languageItems.add(0, languageCurrent);
                }
            } else {
                // With no match anywhere, a new entry with the earth flag and the current locale
                // is created and put first.
                Locale locale = App.AppAccessor.getInstance().getLocale();
                LanguageContent defaultLanguage = new LanguageContent(
                        R.drawable.ic_flag_earth, locale, -1, true, true);
                languageCurrent = defaultLanguage;
                languageItems.add(0, defaultLanguage);
            }
        }

        // The adapter receives the list only after selection and insertion are finished.
        adapter.setData(languageItems);

    }

    public ArrayList<LanguageContent> languageItems = new ArrayList<>();

    @Inject
    public BloodPressureSettings sharedPref;

    public LanguageAdapter adapter;

    @Override
    public final ActivityLanguageBinding inflateBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    /**
     * languageDefaultFound records a match in the full list and languageDefaultMatched a match in
     * the shown list. Both start false.
     */
    public boolean languageDefaultFound;
    public boolean languageDefaultMatched;

    public LanguageContent languageCurrent;

    public boolean isChangeInfo;
    public InfoKnowledge infoValue;

    @Override
    public final ShimmerBinding getBannerBinding() {
        return getViewBinding().layoutAd;
    }

    @Override
    public final void bindListeners() {
        getViewBinding().btnBack.setOnClickListener(new DetailClickListener(6, this));
        getViewBinding().btnDone.setOnClickListener(new ActionClickListener(6, this));
    }

    @Override
    public final void loadData() {}

    public final BloodPressureSettings getSharedPref() {
        return sharedPref;
    }

    public static final class LanguageLauncher {
        // Bit 8 of defaults selects the default isChangeInfo, bit 0x10 the default infoValue
        public static Intent getLauncher(FragmentActivity context, boolean isStartApp, boolean isChangeInfo,
                InfoKnowledge infoValue, int defaults) {
            // Example: defaults 0x18 forces is_change_info to false and info_value to null
            // whatever was passed, while defaults 0 keeps both arguments. isStartApp is never
            // masked.
            boolean changeInfo = (defaults & 8) != 0 ? false : isChangeInfo;
            InfoKnowledge info = (defaults & 0x10) != 0 ? null : infoValue;
            Intent intent = new Intent(context, LanguageActivity.class);
            intent.putExtra("is_start_app", isStartApp);
            intent.putExtra("is_change_info", changeInfo);
            intent.putExtra("info_value", info);
            intent.setData(null);
            return intent;
        }
    }
}
