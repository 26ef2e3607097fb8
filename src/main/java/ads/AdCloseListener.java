package ads;

/**
 * Told when the interstitial is over: closed, failed to show, or not shown at all.
 */
public interface AdCloseListener {
    void onClosed();
}
