package com.velvenia.dolphinhouse.trymakeup.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.velvenia.dolphinhouse.trymakeup.config.TiltDetector;

import java.io.IOException;

/**
 * Shows the bound camera's preview. The preview runs while the view is resumed and its surface
 * exists; onResume and onPause follow the screen's lifecycle. The makeup look lives in the
 * renderer returned by getRender; the tilt detector is not needed to show the plain preview.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final MakeupRender render = new MakeupRender();
    private CameraController cameraController;
    private boolean resumed;
    private boolean surfaceReady;

    public CameraSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void bindCamera(CameraController cameraController, TiltDetector tiltDetector) {
        this.cameraController = cameraController;
    }

    public MakeupRender getRender() {
        return render;
    }

    public void onResume() {
        resumed = true;
        startPreview();
    }

    public void onPause() {
        resumed = false;
        stopPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }

    private void startPreview() {
        Camera camera = cameraController == null ? null : cameraController.getCamera();
        if (!resumed || !surfaceReady || camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void stopPreview() {
        Camera camera = cameraController == null ? null : cameraController.getCamera();
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
