/*
 * Keeps a legacy android.hardware.Camera on a dedicated HandlerThread. Each public method posts a
 * runnable to this thread's Handler, so camera work runs off the caller's thread and in call
 * order. The camera field is read and written only inside those runnables. Every step except
 * opening checks it for null, so calls made before opening or after releasing do nothing. A
 * typical sequence is openCamera, setPreviewSurface, startPreview, then stopPreview and
 * releaseCamera.
 */
package com.oblavia.airobot.widget.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.IOException;
import java.util.List;

/**
 * Runs the legacy Camera on its own looper; every call is queued, so calls keep their order.
 */
public class CameraHandlerThread extends HandlerThread {
    private static final String TAG = "CameraHandlerThread";
    private final Handler handler;
    private Camera camera;
    private int displayOrientation;

    public CameraHandlerThread() {
        super(TAG);
        // The thread must be started before getLooper(), which blocks until the looper exists.
        start();
        handler = new Handler(getLooper());
    }

    public void openCamera(int cameraId, int width, int height, int displayOrientation) {
        // Stored on the caller's thread so that switchCamera can reuse the last orientation.
        this.displayOrientation = displayOrientation;
        handler.post(() -> {
            try {
                camera = Camera.open(cameraId);
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes(), width, height);
                // Null when the camera lists no preview sizes; the camera's default size then
                // stays.
                if (size != null) {
                    parameters.setPreviewSize(size.width, size.height);
                }
                camera.setParameters(parameters);
                camera.setDisplayOrientation(displayOrientation);
            } catch (RuntimeException e) {
                Log.e(TAG, "openCamera", e);
            }
        });
    }

    public void switchCamera(int cameraId, int width, int height) {
        // Stop, release and open are queued in that order, so the old camera is freed before the
        // new one opens. The preview surface and preview must then be set again.
        stopPreview();
        releaseCameraOnly();
        openCamera(cameraId, width, height, displayOrientation);
    }

    public void setPreviewSurface(SurfaceTexture surfaceTexture) {
        handler.post(() -> {
            if (camera == null) return;
            try {
                camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                Log.e(TAG, "setPreviewTexture", e);
            }
        });
    }

    public void startPreview() {
        handler.post(() -> {
            if (camera != null) camera.startPreview();
        });
    }

    public void stopPreview() {
        handler.post(() -> {
            if (camera != null) camera.stopPreview();
        });
    }

    /** Releases the camera, then ends this thread. */
    public void releaseCamera() {
        releaseCameraOnly();
        // quitSafely still runs the release queued just before it. Runnables posted after it are
        // not run.
        quitSafely();
    }

    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        handler.post(() -> {
            if (camera != null) camera.takePicture(shutter, raw, jpeg);
        });
    }

    private void releaseCameraOnly() {
        handler.post(() -> {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        });
    }

    private static Camera.Size closestPreviewSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes == null) return null;
        for (Camera.Size size : sizes) {
            // Scores each size by its summed width and height difference. Asking for 1280x720
            // picks 1280x960 (diff 240) over 1920x1080 (diff 1000). Because the test is strict,
            // the first of equal scores wins.
            int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
