package com.velvenia.dolphinhouse.trymakeup.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

/**
 * Opens the front camera (the first camera when there is no front one) for the try-on preview and
 * releases it again. A device without a camera, or a camera that cannot be opened, leaves the
 * controller without a camera and the preview stays empty.
 */
public class CameraController {
    private final Activity activity;
    private Camera camera;

    public CameraController(Activity activity) {
        this.activity = activity;
    }

    public void openCamera() {
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        Camera.getCameraInfo(cameraId, info);
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
            return;
        }
        camera.setDisplayOrientation(displayOrientation(info));
    }

    public void releaseCamera() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    Camera getCamera() {
        return camera;
    }

    /**
     * The front camera's picture is mirrored, so its rotation is counted the other way round.
     */
    private int displayOrientation(Camera.CameraInfo info) {
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
