package callbacks;

/**
 * A screen that wants to know when the app goes to the background.
 */
public interface BackgroundCallback {
    void onBackground();
}
