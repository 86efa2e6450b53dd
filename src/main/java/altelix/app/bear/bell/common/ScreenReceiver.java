/*
 * Reacts to screen-off and screen-on broadcasts by setting the music stream and ignores every
 * other action. It reads the stream's maximum on each screen-off, so the rule fits any device's
 * volume scale. The receiver holds no state, so whoever registers it decides when the rule
 * applies.
 */
package altelix.app.bear.bell.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * The smart volume rule: turning the screen off sets the music volume to maximum, and turning it
 * on lowers it to 3.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            AppLogger.debug("TAG", "=============================onReceive : ACTION_SCREEN_OFF");
            // FLAG_PLAY_SOUND asks the system to play its volume-change sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            AppLogger.debug("TAG", "=============================onReceive : SCREEN_ON");
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, AudioManager.FLAG_PLAY_SOUND);
        }
    }
}
