package app.ui.hilt;

public interface SessionController {
    void start();
    void stop();
    /**
     * Boxed Boolean, so a null result would throw when a caller unboxes it.
     */
    Boolean isEnabled();
    /**
     * True once a language has been chosen and stored, or the first run is done.
     */
    boolean isLanguageSet();
}
