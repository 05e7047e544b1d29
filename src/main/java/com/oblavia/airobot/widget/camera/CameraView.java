/*
 * Shows a camera preview in a TextureView inflated from a layout and drives a CameraHandlerThread
 * through open, switch, preview, capture and close calls. openCamera creates the thread lazily and
 * closeCamera drops it, so pause and resume close and reopen the camera. When the texture becomes
 * available it is kept in normalSurfaceTexture, and each later open reattaches it and resizes the
 * view to a portrait 9:16 box. cameraId is shared state: switchCamera flips it, and takePicture
 * reads it to choose how the captured image is rotated and mirrored.
 */
package com.oblavia.airobot.widget.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.oblavia.airobot.R;
import com.oblavia.airobot.utils.BitmapUtils;
import com.oblavia.airobot.utils.CameraUtil;

public class CameraView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private CameraHandlerThread cameraHandlerThread;
    //普通预览view
    private TextureView mNormalTextureView;
    private SurfaceTexture normalSurfaceTexture;
    /**
     * Preview size passed to the thread on each open or switch. 1280 by 720 has the same 16:9
     * ratio as the view box set in openCamera.
     */
    public int mPreviewWidth = 1280;
    public int mPreviewHeight = 720;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;//前置1
    private Activity activity;

    public CameraView(Context context,
                      AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        inflate(getContext(), R.layout.view_camera, this);
        mNormalTextureView = findViewById(R.id.normal_camera_view);
        mNormalTextureView.setOpaque(false);
        mNormalTextureView.setSurfaceTextureListener(this);
    }

    public void pause(){
        closeCamera();
    }

    /**
     * This opens the camera last chosen by switchCamera.
     */
    public void resume(){
        openCamera(cameraId, false);
    }

    /**
     * With switchCamera false the thread opens the given camera with a value of 90; otherwise it
     * switches to that camera. A new thread is built first if closeCamera has cleared it. The
     * preview is started in both cases, even before any texture is known.
     */
    public void openCamera(int camera, boolean switchCamera) {
        if (cameraHandlerThread == null) {
            cameraHandlerThread = new CameraHandlerThread();
        }

        if (!switchCamera) {
            cameraHandlerThread.openCamera(camera, mPreviewWidth, mPreviewHeight, 90);
        } else cameraHandlerThread.switchCamera(camera, mPreviewWidth, mPreviewHeight);

        // setContext must have run before this point, because activity is read here. For example,
        // a 1000 pixel wide display gives a width of 1150 and a height of 1150*16/9 = 2044 after
        // integer division, so the view can be wider than the screen.
        if (normalSurfaceTexture != null) {
            ViewGroup.LayoutParams layoutParams = mNormalTextureView.getLayoutParams();
            int width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 1.15);
            //竖屏宽高比9:16
            layoutParams.width = width;
            layoutParams.height = layoutParams.width * 16 / 9;
            cameraHandlerThread.setPreviewSurface(normalSurfaceTexture);
            mNormalTextureView.setLayoutParams(layoutParams);
        }
        cameraHandlerThread.startPreview();
    }

    public void switchCamera() {
        // Back becomes front and any other id becomes back, so repeated calls alternate between
        // the two facing constants.
        cameraId = (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) ?
                Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera(cameraId, true);
    }

    public void closeCamera() {
        // The preview is stopped before the camera is released. The thread is then dropped so the
        // next openCamera builds a fresh one, and a second call does nothing.
        if (cameraHandlerThread != null) {
            cameraHandlerThread.stopPreview();
            cameraHandlerThread.releaseCamera();
            cameraHandlerThread = null;
        }
    }

    public void startPreview() {
        if (cameraHandlerThread != null)
            cameraHandlerThread.startPreview();
    }

    public void takePicture(ICameraTakePictureCallback iCameraTakePictureCallback) {
        // If no camera thread exists, the request is ignored and the callback is never called.
        if (cameraHandlerThread != null)
            cameraHandlerThread.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                    //相机显示方向角度
                    int degrees = CameraUtil.getCameraDisplayOrientation(getContext(), cameraId);

                    int rotation;
                    // Only 90 and 270 keep their value; 0, 180 and any other angle give no
                    // rotation.
                    switch (degrees) {
                        case 90:
                            rotation = Math.abs(degrees) % 360;
                            break;
                        case 270:
                            rotation = Math.abs(degrees);
                            break;
                        default:
                            rotation = 0;
                            break;
                    }
                    Matrix m = new Matrix();
                    // With degrees 270, the back camera rotates the image 270 degrees and halves
                    // both sides. The front camera rotates it 90 degrees and then mirrors it left
                    // to right. With 0, the front camera rotates a full 360 degrees, which leaves
                    // the image unchanged.
                    if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        m.setRotate(rotation);
                        m.postScale(0.5f, 0.5f);
                    }
                    else if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        m.setRotate(360 - rotation);
                        m.postScale(-1, 1);
                    }
                    Bitmap rotateBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                    // The base64 string is made before the rotated bitmap is recycled, and the
                    // callback receives only that string.
                    if (rotateBitmap != null) {
                        String base64 = BitmapUtils.bitmapToBase64(rotateBitmap);
                        BitmapUtils.recycle(rotateBitmap);
                        if (iCameraTakePictureCallback != null) {
                            iCameraTakePictureCallback.onTakePicture(base64);
                        }
                    }
                }
            });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new texture is kept and opens the camera; normalSurfaceTexture is cleared when the
        // view's surface goes away.
        if (normalSurfaceTexture == null) {
            this.normalSurfaceTexture = surfaceTexture;
            openCamera(cameraId, false);
        }
    }

    public void isDumoji(boolean isdumoji){
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the view release the texture.
        normalSurfaceTexture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public void setContext(Activity activity){
        this.activity = activity;
    }

    public interface ICameraTakePictureCallback {
        void onTakePicture(String base64);
    }

    public interface ICameraSwitch {
        void cameraSwitch(int cameraId);
    }
}
