/*
 * register subscribes the one shared listener to the proximity sensor and unRegister removes it.
 * While it is registered, each reading switches the audio mode and the speakerphone and then posts
 * AudioModeChangeEvent.
 */
package com.evlario.old.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

import com.evlario.old.EventBusManager;
import com.evlario.old.LPApp;
import com.evlario.old.event.AudioModeChangeEvent;

/**
 * While a voice message plays, the proximity sensor moves the sound to the earpiece when the
 * phone is held to the ear and back to the speaker when it is taken away.
 */
public class AudioSensorManager implements SensorEventListener {

    private static final AudioSensorManager sInstance = new AudioSensorManager();

    public static AudioSensorManager getInstance() {
        return sInstance;
    }

    private SensorManager sensorManager() {
        return (SensorManager) LPApp.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    public void register() {
        SensorManager manager = sensorManager();
        // On a device with no proximity sensor, or with no sensor service, register does nothing.
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (sensor != null) {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegister() {
        SensorManager manager = sensorManager();
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any reading below the sensor's maximum range counts as near. For example, with a maximum
        // range of 5, a reading of 0 is near and a reading of 5 is far.
        boolean near = event.values[0] < event.sensor.getMaximumRange();
        AudioManager audioManager = (AudioManager) LPApp.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int mode = near ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;
        // Acting only when the mode differs means that repeated readings at the same distance post
        // no further event.
        if (audioManager != null && audioManager.getMode() != mode) {
            audioManager.setMode(mode);
            // Near gives communication mode with the speaker off, so sound goes to the earpiece;
            // far gives normal mode with the speaker on.
            audioManager.setSpeakerphoneOn(!near);
            EventBusManager.getInstance().post(new AudioModeChangeEvent());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
