/*
 * Contract for reading and writing long time values: last show and load of the non-reward
 * interstitial, and last open-ad show.
 */
package ads.prefs;

public interface AdTimeStore {
    long getLastShowTimeInterNoneReward();

    void setLastShowTimeInterNoneReward(long now);

    void setLoadedInterNoneReward(long now);
    long getLoadedInterNoneReward();

    long getLastShowTimeOpenAd();
}
