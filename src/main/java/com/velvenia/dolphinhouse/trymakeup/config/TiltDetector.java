/*
 * Tracks how the device is tilted from the accelerometer and stores the result as a code 0 to 3 in
 * the public orientation field. Listening starts in the constructor and continues until stop is
 * called.
 */
package com.velvenia.dolphinhouse.trymakeup.config;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class TiltDetector implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor accelerometer;

    /**
     * 1 when x is strongly positive, 2 when strongly negative, 3 when y is strongly negative,
     * otherwise 0; x is tested before y, so a reading strong on both axes gives 1 or 2.
     */
    public int orientation = 0;

    public TiltDetector(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        accelerometer =
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered at construction, so every TiltDetector keeps receiving sensor events until
        // stop is called.
        sensorManager.registerListener(this, accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            // 阈值：9.81 / √2 ≈ 6.9367，9.81 / 2 = 4.905
            if (event.values[2] >= 6.93672028188116) {
                if (x >= 4.905) {
                    orientation = 1;
                } else if (x <= -4.905) {
                    orientation = 2;
                } else if (y <= -4.905) {
                    orientation = 3;
                } else {
                    orientation = 0;
                }
            } else if (x >= 6.93672028188116) {
                orientation = 1;
            } else if (x <= -6.93672028188116) {
                orientation = 2;
            } else if (y <= -6.93672028188116) {
                orientation = 3;
            } else {
                orientation = 0;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Unregisters this listener from every sensor; orientation keeps its last value afterwards.
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

}
