package app.prefs;

import app.health.BmiInfo;

/**
 * Persisted user preferences and one-time flags. Each getter returns a fixed default until its
 * setter or mark method has run.
 */
public interface BloodPressureSettings {
    boolean isFirstConfigDone();

    void markFirstConfigDone();

    boolean isSynchronizedGoogleFit();

    void setSynchronizedGoogleFit(boolean sync);

    boolean shouldShowRate();

    boolean isRateApp();

    int getBloodTag();

    void setBloodTag(int tag);

    void markRateApp();

    /**
     * Postpones the rating prompt. shouldShowRate stays false for one day after this call.
     */
    void markRateLater();

    String getLanguageSetting();

    void setLanguageSetting(String value);

    int getHeartInputResting();

    void setHeartInputResting(int value);

    int getHeartInputExercise();

    void setHeartInputExercise(int value);

    int getHeartModeFilter();

    void setHeartModeFilter(int value);

    /**
     * This is a separate stored value from getHeartModeFilter. It reads what setHeartModeFilter
     * writes.
     */
    int getHeartModeFilterOrDefault();

    /**
     * Stores the value that getHeartModeFilter reads back, not the one setHeartModeFilter writes.
     */
    void setHeartModeFiler(int value);

    boolean isSortAscending();

    void setSortAscending(boolean value);

    void setBodyPosition(int value);

    int getBodyPosition();

    int getSortBy();

    void setSortBy(int sortBy);

    void setTimeFilter(int filter);

    int getTimeFilter();

    void setHandFilter(int value);

    int getHandFilter();

    void setHeartModeSort(int value);

    int getHeartModeSort();

    void setHeartSortDesc(boolean value);

    boolean isHeartSortDesc();

    void setHeartStartTime(long startTime);

    long getHeartStartTime();

    void setHeartEndTime(long endTime);

    long getHeartEndTime();

    BmiInfo getBmiInfo();

    void setBmiInfo(BmiInfo value);

    void setInitBmi(boolean value);

    boolean isInitBmi();

    void enableShowTutorialRecord();

    boolean isShowTutorialRecord();

    void enableShowTutorialShareRecord();

    boolean isShowTutorialShareRecord();

    void setSortBarcodeDesc(boolean value);

    boolean isSortBarcodeDesc();

    void setSugarSortDesc(boolean value);

    boolean isSugarSortDesc();

    void setSugarModeSort(int value);

    int getSugarModeSort();

    void setAppInstallTime(long value);

    long getAppInstallTime();

    void setVip(boolean vip);

    boolean isVip();

    boolean isSugarFirstEditRange();

    void disableSugarFirstEditRange();

    void setOrderBloodPressure(int value);

    int getOrderBloodPressure();

    void setOrderWeightBmi(int value);

    int getOrderWeightBmi();

    /**
     * True only until dismissCloseAppFirstTime runs, and false whenever the app has been rated.
     */
    boolean shouldShowCloseAppFirstTime();

    void dismissCloseAppFirstTime();

    boolean isSaveAge();

    void enableSaveAge();

    boolean isSaveGender();

    void enableSaveGender();

    /*
     * Further names under which callers read or write the keys above. Each one uses the same key
     * as the member named in its comment.
     */

    /** Same as getOrderBloodPressure. */
    int getTimeShift();

    /** Same as isInitBmi: weights are shown in pounds when true. */
    boolean isImperial();

    /** Same as setBmiInfo. */
    void saveBmiInfo(BmiInfo value);

    /** Same as getBmiInfo. */
    BmiInfo getUserInfo();

    /** Same as isSynchronizedGoogleFit. */
    boolean isGoogleFitEnabled();

    /** Same as getHeartInputResting. */
    int getRestingBpm();

    /** Same as setHeartInputResting. */
    void setRestingBpm(int value);

    /** Same as getHeartInputExercise. */
    int getExerciseBpm();

    /** Same as setHeartInputExercise. */
    void setExerciseBpm(int value);

    /** Same as getSugarModeSort. */
    int getSugarSortType();

    /** Same as getSugarModeSort. */
    int getSugarPage();

    /** Same as setSugarModeSort. */
    void setSortType(int value);

    /** Same as getHeartModeSort. */
    int getHeartSortType();

    /** Same as setHeartModeSort. */
    void setHeartSortType(int value);

    /** Same as isHeartSortDesc. */
    boolean getHeartSortDecrease();

    /** Same as setHeartSortDesc. */
    void setHeartSortDecrease(boolean value);

    /** Same as setHeartSortDesc. */
    void saveIsHeartSortDesc(boolean value);

    /** Same as setHeartModeFilter. */
    void setHeartRateType(int value);

    /** Same as isShowTutorialRecord. */
    boolean isTutorialShown();

    /** Same as isSaveAge. */
    boolean isAgeEntered();

    /** Same as isSortBarcodeDesc. */
    boolean isSortDescending();

    /** Same as setSortBarcodeDesc. */
    void setSortDescending(boolean value);

    /** Same as isVip. */
    boolean isPurchased();

    /** Same as getLanguageSetting. */
    String getLanguage();

    /** True once setLanguageSetting has stored a language or the first run is done, whatever getLanguageSetting returns. */
    boolean isLanguageSet();
}
