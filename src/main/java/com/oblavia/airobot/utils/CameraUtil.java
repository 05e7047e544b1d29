/*
 * Computes the rotation a Camera image needs from the camera's sensor orientation and the current
 * display rotation.
 */
package com.oblavia.airobot.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Camera orientation helper.
 */
public class CameraUtil {

    /** Degrees the camera image must turn to match the display, from display rotation and sensor orientation. */
    public static int getCameraDisplayOrientation(Context context, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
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
                break;
        }
        // For the front camera the sum is negated: orientation 270 with display 90 gives (360 - 0)
        // % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // For the back camera, orientation 90 with display 0 gives 90, and with display 270 gives
        // (90 - 270 + 360) % 360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }
}
