/*
 * Holds one media player that starts playing by itself as soon as a data source finishes
 * preparing.
 */
package alarm;

import android.content.Context;
import android.media.MediaPlayer;

public final class AlarmSoundPlayer {
    public final Context context;
    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public AlarmSoundPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
    }
}
