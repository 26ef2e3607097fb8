/*
 * Stores the app's user settings in one private SharedPreferences file. Each setting has a getter
 * with a fixed default and a setter that writes through a fresh editor and applies the change at
 * once. Most settings are independent keys, but a few methods combine them: shouldShowRate reads
 * the timestamp that markRateLater writes, shouldShowCloseAppFirstTime also checks isRateApp, and
 * isLanguageSet looks at both the language key and the first-config flag. BMI data is kept as a
 * single Gson JSON string. The methods after dismissCloseAppFirstTime only delegate to earlier
 * ones, so each of them shares a key with the method it calls.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.health.BmiInfo;

import com.google.gson.Gson;

import java.util.Locale;

/**
 * Every value lives in sharedPref and the class holds no other mutable state, so instances opened
 * on the same file read and write the same settings.
 */
public final class PreferencesBloodPressureSettings implements BloodPressureSettings {
   public final Context context;
   public final SharedPreferences sharedPref;
   /**
    * Name of the preferences file. Renaming it makes every getter fall back to its default,
    * because the stored values stay in the old file.
    */
   private final String SP_FILE_NAME = "blood_pressure";
   /**
    * Key for the flag read by isInitBmi, and through it by isImperial.
    */
   private final String KEY_INITIALIZED_BMI = "init_bmi";
   private final String KEY_SUGAR_SORT_DESC = "sugar_sort_desc";
   private final String KEY_SHOW_TUTORIAL_RECORD = "show_tutorial_record";
   private final String KEY_SORT_BARCODE_DESC = "sort_barcode_desc";
   private final String KEY_SHOW_TUTORIAL_SHARE_RECORD = "show_tutorial_share_record";

   /**
    * MODE_PRIVATE keeps the file readable only by this app.
    */
   public PreferencesBloodPressureSettings(Context context) {
      this.context = context;
      this.sharedPref = context.getSharedPreferences(this.SP_FILE_NAME, Context.MODE_PRIVATE);
   }

   /**
    * Each call returns a new editor, so every setter commits exactly one change. apply updates the
    * in-memory values at once and writes them to disk in the background.
    */
   public final SharedPreferences.Editor getEditor() {
      return this.sharedPref.edit();
   }

   public boolean isSortAscending() {
      return this.sharedPref.getBoolean("is_sort_ascending", false);
   }

   public void setSortAscending(boolean value) {
      this.getEditor().putBoolean("is_sort_ascending", value).apply();
   }

   public void setBodyPosition(int value) {
      this.getEditor().putInt("body_position", value).apply();
   }

   public int getBodyPosition() {
      return this.sharedPref.getInt("body_position", 0);
   }

   public int getSortBy() {
      return this.sharedPref.getInt("sort_by", 0);
   }

   public void setSortBy(int sortBy) {
      this.getEditor().putInt("sort_by", sortBy).apply();
   }

   public void setTimeFilter(int filter) {
      this.getEditor().putInt("time_filter", filter).apply();
   }

   public int getTimeFilter() {
      return this.sharedPref.getInt("time_filter", 0);
   }

   public void setHandFilter(int value) {
      this.getEditor().putInt("hand_filter", value).apply();
   }

   public int getHandFilter() {
      return this.sharedPref.getInt("hand_filter", 0);
   }

   public void setHeartModeSort(int value) {
      this.getEditor().putInt("heart_mode_sort", value).apply();
   }

   public int getHeartModeSort() {
      // Defaults to 1 when nothing is stored, as do sugar_mode_sort and both order keys. The plain
      // int settings above default to 0.
      return this.sharedPref.getInt("heart_mode_sort", 1);
   }

   public void setHeartSortDesc(boolean value) {
      this.getEditor().putBoolean("heart_sort_desc", value).apply();
   }

   public boolean isHeartSortDesc() {
      // Heart, sugar and barcode lists default to descending order. isSortAscending, by contrast,
      // defaults to false.
      return this.sharedPref.getBoolean("heart_sort_desc", true);
   }

   public void setHeartStartTime(long startTime) {
      this.getEditor().putLong("heart_start_time", startTime).apply();
   }

   public long getHeartStartTime() {
      return this.sharedPref.getLong("heart_start_time", 0L);
   }

   public void setHeartEndTime(long endTime) {
      this.getEditor().putLong("heart_end_time", endTime).apply();
   }

   public long getHeartEndTime() {
      // With nothing stored, the default is the clock at the moment of the call, so each call
      // returns a later value. Together with the start default of 0, the unset range runs from the
      // epoch to now.
      return this.sharedPref.getLong("heart_end_time", System.currentTimeMillis());
   }

   public void setInitBmi(boolean value) {
      this.getEditor().putBoolean(this.KEY_INITIALIZED_BMI, value).apply();
   }

   public boolean isInitBmi() {
      return this.sharedPref.getBoolean(this.KEY_INITIALIZED_BMI, false);
   }

   public boolean isSugarSortDesc() {
      return this.sharedPref.getBoolean(this.KEY_SUGAR_SORT_DESC, true);
   }

   public void setSugarSortDesc(boolean value) {
      this.getEditor().putBoolean(this.KEY_SUGAR_SORT_DESC, value).apply();
   }

   public void setSugarModeSort(int value) {
      this.getEditor().putInt("sugar_mode_sort", value).apply();
   }

   public int getSugarModeSort() {
      return this.sharedPref.getInt("sugar_mode_sort", 1);
   }

   public void setAppInstallTime(long value) {
      this.sharedPref.edit().putLong("app_install_time", value).apply();
   }

   public long getAppInstallTime() {
      return this.sharedPref.getLong("app_install_time", 0L);
   }

   public void setVip(boolean vip) {
      this.getEditor().putBoolean("is_vip", vip).apply();
   }

   public boolean isVip() {
      return this.sharedPref.getBoolean("is_vip", false);
   }

   public boolean isSugarFirstEditRange() {
      // Starts true, and only disableSugarFirstEditRange turns it off. No method here sets it back
      // to true.
      return this.sharedPref.getBoolean("sugar_first_edit_range", true);
   }

   public void disableSugarFirstEditRange() {
      this.getEditor().putBoolean("sugar_first_edit_range", false).apply();
   }

   public int getHeartModeFilter() {
      // Reads the key that setHeartModeFiler writes, defaulting to 1. setHeartModeFilter and
      // setHeartRateType write a different key, which getHeartModeFilterOrDefault reads.
      return this.sharedPref.getInt("heart_mode_filer", 1);
   }

   public void setHeartModeFilter(int value) {
      this.getEditor().putInt("heart_mode_filter", value).apply();
   }

   public int getHeartModeFilterOrDefault() {
      // Reads the key written by setHeartModeFilter and returns 998 when it was never set.
      return this.sharedPref.getInt("heart_mode_filter", 998);
   }

   public int getHeartInputExercise() {
      // Exercise and resting rates both default to 60 until a value is stored.
      return this.sharedPref.getInt("heart_input_exercise", 60);
   }

   public void setHeartInputExercise(int value) {
      this.getEditor().putInt("heart_input_exercise", value).apply();
   }

   public int getHeartInputResting() {
      return this.sharedPref.getInt("heart_input_resting", 60);
   }

   public void setHeartInputResting(int value) {
      this.getEditor().putInt("heart_input_resting", value).apply();
   }

   public void setHeartModeFiler(int value) {
      this.getEditor().putInt("heart_mode_filer", value).apply();
   }

   public boolean isSynchronizedGoogleFit() {
      return this.sharedPref.getBoolean("is_synchronized_google_fit", false);
   }

   public void setSynchronizedGoogleFit(boolean sync) {
      this.getEditor().putBoolean("is_synchronized_google_fit", sync).apply();
   }

   public boolean isFirstConfigDone() {
      return this.sharedPref.getBoolean("is_done_first_config", false);
   }

   public void markFirstConfigDone() {
      this.getEditor().putBoolean("is_done_first_config", true).apply();
   }

   public String getLanguageSetting() {
      SharedPreferences prefs = this.sharedPref;
      // A stored language always wins. Without one, the default is the language code of the device
      // locale: on API 24 and up, the first entry of the locale list, falling back to "en" if that
      // list is empty; below 24, the configuration's single locale.
      Locale locale = new Locale("en");
      if (Build.VERSION.SDK_INT >= 24) {
         if (this.context.getResources().getConfiguration().getLocales().size() > 0) {
            locale = this.context.getResources().getConfiguration().getLocales().get(0);
         }
      } else {
         locale = this.context.getResources().getConfiguration().locale;
      }

      // String.valueOf turns a null result into the text "null" rather than returning null.
      return String.valueOf(prefs.getString("language_setting", locale.getLanguage()));
   }

   public void setLanguageSetting(String value) {
      this.getEditor().putString("language_setting", value).apply();
   }

   public boolean shouldShowRate() {
      long currentTimeMillis = System.currentTimeMillis();
      long timeRate = this.sharedPref.getLong("show_rate_time", 0L);
      // True when no postponement was ever stored, or once 86,400,000 ms (24 hours) have passed
      // since markRateLater. For example, a postpone at T = 1,000,000 keeps this false until the
      // clock reaches 87,400,000. rate_app is not consulted here.
      return timeRate == 0L || currentTimeMillis >= timeRate + 86400000L;
   }

   public boolean isRateApp() {
      return this.sharedPref.getBoolean("rate_app", false);
   }

   public int getBloodTag() {
      return this.sharedPref.getInt("blood_tag", 0);
   }

   public void setBloodTag(int value) {
      this.getEditor().putInt("blood_tag", value).apply();
   }

   public void markRateApp() {
      this.getEditor().putBoolean("rate_app", true).apply();
   }

   public void markRateLater() {
      // Writes the flag and the current time in one editor, so shouldShowRate's 24-hour wait
      // starts from this call.
      this.getEditor().putBoolean("rate_later", true).putLong("show_rate_time", System.currentTimeMillis()).apply();
   }

   public void setBmiInfo(BmiInfo info) {
      // Only the first five components come from the caller; the remaining constructor arguments
      // are fixed. A null info throws NullPointerException here.
      BmiInfo copy = new BmiInfo(info.component1(), info.component2(), info.component3(), info.component4(), info.component5(), 0L, 1);
      Gson converter = new Gson();
      String json = converter.toJson(copy);
      SharedPreferences prefs = this.sharedPref;
      // A new Gson is created on each call, and the whole object is stored as one JSON string.
      prefs.edit().putString("info_bmi", json).apply();
   }

   public BmiInfo getBmiInfo() {
      BmiInfo info;
      try {
         Gson converter = new Gson();
         SharedPreferences prefs = this.sharedPref;
         String json = prefs.getString("info_bmi", "");
         info = (BmiInfo)converter.fromJson(json, BmiInfo.class);
         // Callers never receive null. A null parse result, like any exception caught below, is
         // replaced by the same zero-filled BmiInfo.
         if (info == null) {
            info = new BmiInfo(0.0F, 0.0F, 0.0F, 0, 0, 0L, 127);
         }
      } catch (Exception e) {
         info = new BmiInfo(0.0F, 0.0F, 0.0F, 0, 0, 0L, 127);
      }

      return info;
   }

   public void setOrderBloodPressure(int value) {
      SharedPreferences prefs = this.sharedPref;
      prefs.edit().putInt("order_blood_pressure", value).apply();
   }

   public int getOrderBloodPressure() {
      SharedPreferences prefs = this.sharedPref;
      // Defaults to 1. getTimeShift returns this same value.
      return prefs.getInt("order_blood_pressure", 1);
   }

   public void setOrderWeightBmi(int value) {
      SharedPreferences prefs = this.sharedPref;
      prefs.edit().putInt("order_weight_bmi", value).apply();
   }

   public int getOrderWeightBmi() {
      SharedPreferences prefs = this.sharedPref;
      // Defaults to 1 until setOrderWeightBmi stores a value.
      return prefs.getInt("order_weight_bmi", 1);
   }

   public void enableShowTutorialRecord() {
      this.getEditor().putBoolean(this.KEY_SHOW_TUTORIAL_RECORD, true).apply();
   }

   public boolean isShowTutorialRecord() {
      // False until enableShowTutorialRecord runs, and no method here clears it. The share-record
      // flag below behaves the same way.
      return this.sharedPref.getBoolean(this.KEY_SHOW_TUTORIAL_RECORD, false);
   }

   public void enableShowTutorialShareRecord() {
      this.getEditor().putBoolean(this.KEY_SHOW_TUTORIAL_SHARE_RECORD, true).apply();
   }

   public boolean isShowTutorialShareRecord() {
      return this.sharedPref.getBoolean(this.KEY_SHOW_TUTORIAL_SHARE_RECORD, false);
   }

   public void setSortBarcodeDesc(boolean value) {
      this.getEditor().putBoolean(this.KEY_SORT_BARCODE_DESC, value).apply();
   }

   public boolean isSortBarcodeDesc() {
      // Defaults to true. isSortDescending and setSortDescending read and write this same key.
      return this.sharedPref.getBoolean(this.KEY_SORT_BARCODE_DESC, true);
   }

   public void enableSaveAge() {
      this.getEditor().putBoolean("save_age", true).apply();
   }

   public boolean isSaveAge() {
      // False until enableSaveAge runs. isAgeEntered returns this value.
      return this.sharedPref.getBoolean("save_age", false);
   }

   public void enableSaveGender() {
      this.getEditor().putBoolean("save_gender", true).apply();
   }

   public boolean isSaveGender() {
      return this.sharedPref.getBoolean("save_gender", false);
   }

   public boolean shouldShowCloseAppFirstTime() {
      boolean result;
      boolean rated = this.isRateApp();
      // True only while the close-app flag is unset or still true and the app has not been rated.
      // After dismissCloseAppFirstTime or markRateApp it stays false, since nothing here resets
      // either key.
      if (this.sharedPref.getBoolean("close_app_first_time", true)) {
         result = !rated;
      } else {
         result = false;
      }

      return result;
   }

   public void dismissCloseAppFirstTime() {
      this.getEditor().putBoolean("close_app_first_time", false).apply();
   }

   /**
    * Returns the blood-pressure order value; there is no separate stored key for it.
    */
   public int getTimeShift() {
      return this.getOrderBloodPressure();
   }

   /**
    * Reads init_bmi, which setInitBmi is the only method here to write.
    */
   public boolean isImperial() {
      return this.isInitBmi();
   }

   public void saveBmiInfo(BmiInfo info) {
      this.setBmiInfo(info);
   }

   public BmiInfo getUserInfo() {
      return this.getBmiInfo();
   }

   public boolean isGoogleFitEnabled() {
      return this.isSynchronizedGoogleFit();
   }

   public int getRestingBpm() {
      return this.getHeartInputResting();
   }

   public void setRestingBpm(int value) {
      this.setHeartInputResting(value);
   }

   public int getExerciseBpm() {
      return this.getHeartInputExercise();
   }

   public void setExerciseBpm(int value) {
      this.setHeartInputExercise(value);
   }

   public int getSugarSortType() {
      return this.getSugarModeSort();
   }

   /**
    * Returns the same stored value as getSugarSortType; both read sugar_mode_sort.
    */
   public int getSugarPage() {
      return this.getSugarModeSort();
   }

   public void setSortType(int value) {
      this.setSugarModeSort(value);
   }

   public int getHeartSortType() {
      return this.getHeartModeSort();
   }

   public void setHeartSortType(int value) {
      this.setHeartModeSort(value);
   }

   public boolean getHeartSortDecrease() {
      return this.isHeartSortDesc();
   }

   public void setHeartSortDecrease(boolean value) {
      this.setHeartSortDesc(value);
   }

   public void saveIsHeartSortDesc(boolean value) {
      this.setHeartSortDesc(value);
   }

   /**
    * Writes heart_mode_filter, the key that getHeartModeFilterOrDefault reads, not the one
    * getHeartModeFilter reads.
    */
   public void setHeartRateType(int value) {
      this.setHeartModeFilter(value);
   }

   public boolean isTutorialShown() {
      return this.isShowTutorialRecord();
   }

   public boolean isAgeEntered() {
      return this.isSaveAge();
   }

   public boolean isSortDescending() {
      return this.isSortBarcodeDesc();
   }

   public void setSortDescending(boolean value) {
      this.setSortBarcodeDesc(value);
   }

   public boolean isPurchased() {
      return this.isVip();
   }

   public String getLanguage() {
      return this.getLanguageSetting();
   }

   public boolean isLanguageSet() {
      // contains checks for the key itself, so a stored value counts even when it equals the
      // device language.
      return this.sharedPref.contains("language_setting") || this.isFirstConfigDone();
   }
}
