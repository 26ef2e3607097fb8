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
}
