package app.data;

/**
 * Layout values the main screen reads through MainViewModel.
 */
public interface PreferencesRepository {
    /**
     * Width in pixels of one tab when itemCount tabs share the screen width.
     */
    Float getTabWidth(int itemCount);
}
