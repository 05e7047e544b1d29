/*
 * Wraps PictureSelector for single image, single video, camera and multi picks. Each single pick
 * hands its result to SinglePathListener, which picks one path for SingleImagePathCallback. The
 * multi pick passes the whole list to MultiImageCallback. Image picks and the camera share the
 * Luban engine from createCompressEngine, the camera writes into the folder from
 * getCustomCameraFolder, and cancelling any picker calls neither callback.
 */
package com.oblavia.airobot.utils;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector wrappers. Single picks answer with the final path: compressed, else cropped, else the real path.
 */
public class PictureSelectorUtil {

    public interface SingleImagePathCallback {
        void onResult(String path);
    }

    public interface MultiImageCallback {
        void onResult(ArrayList<LocalMedia> result);
    }

    /** 相册选一张图片 */
    public static void selectorSingeImg(Context context, SingleImagePathCallback callback) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setCompressEngine(createCompressEngine())
                .forResult(new SinglePathListener(callback));
    }

    /** 相册选一个视频 */
    public static void selectorSingeVideo(Context context, SingleImagePathCallback callback) {
        // Unlike the image picks, videos are passed through with no compress engine.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(new SinglePathListener(callback));
    }

    /** 拍照 */
    public static void openCamera(Context context, SingleImagePathCallback callback) {
        // Opens the camera directly, with no gallery, and saves shots under the Camera folder of
        // the app's external Pictures directory.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(createCompressEngine())
                .setOutputCameraDir(getCustomCameraFolder(context))
                .forResult(new SinglePathListener(callback));
    }

    /** 相册多选，已选的 selected 会预先勾上 */
    public static void pictureSelector(Fragment fragment, int maxSelect, int mimeType, ArrayList<LocalMedia> selected,
                                       MultiImageCallback callback) {
        // Built from a fragment rather than a Context, and mimeType is passed straight to
        // openGallery, so one helper serves images, videos or both.
        PictureSelector.create(fragment)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelect)
                .setSelectedData(selected)
                .isDisplayCamera(false)
                .setCompressEngine(createCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The full list is forwarded unchanged; no single path is chosen here,
                        // unlike in SinglePathListener.
                        callback.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** Luban compression; a failed file keeps its original (null compress path). */
    public static CompressFileEngine createCompressEngine() {
        // Each file goes to Luban, and the callback pairs the source key with the result so
        // PictureSelector can match each compressed path to its file.
        return (context, source, call) -> Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        call.onCallback(source, null);
                    }
                })
                .launch();
    }

    /** 拍照保存目录 */
    public static String getCustomCameraFolder(Context context) {
        // Created on first use; the returned path ends with a separator, for example
        // .../Pictures/Camera/.
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    private static class SinglePathListener implements OnResultCallbackListener<LocalMedia> {
        private final SingleImagePathCallback callback;

        SinglePathListener(SingleImagePathCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // An empty result list reaches the callback as an empty string, not null.
            String path = "";
            if (!result.isEmpty()) {
                // Only the first item is used.
                LocalMedia media = result.get(0);
                // A compressed path wins even when the image was also cropped.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getRealPath();
                }
            }
            callback.onResult(path);
        }

        @Override
        public void onCancel() {
        }
    }
}
