package dialog;

/**
 * Callback receiving a RemoveAdsDialog through its single method onAdsDecision.
 */
public interface RemoveAdsListener {
    void onAdsDecision(RemoveAdsDialog removeAdsDialog);
}
