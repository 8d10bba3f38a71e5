/*
 * Small static helpers built on the app context from LPApp: dp-to-pixel conversion, vibration, and
 * a message sound. vibrate obeys the user's vibrate setting, while certainVibrate ignores it. The
 * message sound uses one SoundPool that is built on the first call and kept in static fields. That
 * first call plays the sound from the load callback, and later calls play it only after loading
 * has succeeded.
 */
package com.evlario.old;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;

import com.evlario.old.store.SettingTool;

public class DeviceUtils {
    //convert dp to px
    public static int dip2px(float dpVal) {
        final float scale = LPApp.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpVal * scale + 0.5f);
    }

    public static void vibrate(long milliseconds) {
        // Returns without touching the vibrator when the SettingTool vibrate setting is off.
        if (!SettingTool.Companion.getVibrate()) {
            return;
        }
        Vibrator vib = (Vibrator) LPApp.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void certainVibrate(long milliseconds) {
        Vibrator vib = (Vibrator) LPApp.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    private static SoundPool msgSoundPool;
    private static int msgVoiceId;
    /**
     * Volatile so later callers see the value written in the load callback; a failed load leaves
     * it false, and playMsgSound then returns silently from then on.
     */
    private static volatile boolean msgSoundLoaded;

    /**
     * Synchronized so concurrent first calls cannot build two pools.
     */
    public static synchronized void playMsgSound(Context context) {
        if (msgSoundPool != null) {
            if (msgSoundLoaded) {
                // Full volume on both channels, priority 1, no loop, normal rate.
                msgSoundPool.play(msgVoiceId, 1, 1, 1, 0, 1);
            }
            // Also returns while loading is still pending, so that request is dropped.
            return;
        }
        SoundPool soundPool;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder spb = new SoundPool.Builder();
            spb.setMaxStreams(1);

            AudioAttributes.Builder abb = new AudioAttributes.Builder();
            abb.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            spb.setAudioAttributes(abb.build());
            soundPool = spb.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        msgSoundPool = soundPool;
        final int voiceId = soundPool.load(context, com.evlario.comm.R.raw.sound_msg, 1);
        msgVoiceId = voiceId;
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // Status 0 means the sample loaded; only then is it marked ready and played for
                // the call that started loading.
                if (i1 == 0) {
                    msgSoundLoaded = true;
                    soundPool.play(voiceId, 1, 1, 1, 0, 1);
                }
            }
        });
    }
}
