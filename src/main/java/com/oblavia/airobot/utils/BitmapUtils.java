/*
 * Helpers for converting image files and bitmaps to JPEG bytes or Base64 text and back, copying
 * assets into app storage, and writing pictures into the device's DCIM album. processingPhoto
 * chains resizeBitmapSize, bitmapToBase64 and recycle to turn a file into a size-capped Base64
 * string. saveImgFileToAlbum decodes a file and hands it to saveBitmapToAlbum. That method uses a
 * MediaStore insert on API 29 and later, and a direct file write plus a media scan on earlier
 * versions. Failures are mostly reported as false, an empty string or null, with the exception
 * printed rather than rethrown.
 */
package com.oblavia.airobot.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    /**
     * 调整图片大小,并转成 base64
     * 短边最大 5000，超出则等比缩小
     */
    public static String processingPhoto(String picPath) {
        String message = "";
        // An empty path, or a path with no file behind it, yields an empty string instead of an
        // exception; picPath itself must not be null.
        if (picPath.isEmpty()) {
            return message;
        }
        if (!FileUtils.isFileExists(picPath)) {
            return message;
        }
        Bitmap bitmap = resizeBitmapSize(picPath, 5000);
        if (bitmap == null) {
            return message;
        }
        message = bitmapToBase64(bitmap);
        if (message.isEmpty()) {
            return message;
        }
        // The scaled bitmap is needed only for encoding, so it is freed once the Base64 string
        // exists.
        recycle(bitmap);
        return message;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        // NO_WRAP keeps the whole output on one line with no newline characters.
        return Base64.encodeToString(bitmapToByte(bitmap), Base64.NO_WRAP);
    }

    public static byte[] bitmapToByte(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 80, so the result is lossy and any transparency in the source
        // is dropped.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] byteArray = baos.toByteArray();
        return byteArray;
    }

    /**
     * base64 转为bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Text that is not valid Base64 throws IllegalArgumentException, while bytes that are not
        // a decodable image make decodeByteArray return null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * Decodes the full file, then scales it so the shorter side is at most specialWH, keeping the
     * aspect ratio. For example, with 5000, an 8000x6000 image takes the height branch and becomes
     * 5000 high and 5000*8000/6000 = 6666 wide, using integer division. A square image goes
     * through the width branch.
     */
    public static Bitmap resizeBitmapSize(String picPath, int specialWH) {
        Bitmap bitmap = BitmapFactory.decodeFile(picPath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int actualWidth, actualHeight;
        if (width > height) {
            if (height > specialWH) {
                actualHeight = specialWH;
                actualWidth = specialWH * width / height;
            } else {
                actualWidth = width;
                actualHeight = height;
            }
        } else {
            if (width > specialWH) {
                actualWidth = specialWH;
                actualHeight = specialWH * height / width;
            } else {
                actualWidth = width;
                actualHeight = height;
            }
        }

        // When a scaled copy is made, the decoded original is recycled so the caller owns just one
        // bitmap; an image already within the limit is returned as decoded.
        if (actualWidth != width || actualHeight != height) {
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, actualWidth, actualHeight, true);
            recycle(bitmap);
            bitmap = newBitmap;
        }
        return bitmap;
    }


    public static boolean saveImageJpeg(Bitmap bmp, File pathName) {
        // try-with-resources closes the stream even when compress fails; a file that cannot be
        // opened or written gives false.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(pathName))) {
            return bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null and already recycled bitmaps are ignored, so this can be called more than once on the
     * same bitmap.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    public static boolean saveImgFileToAlbum(Context appContext, String imageFile) {
        Log.d(TAG, "saveImgToAlbum() imageFile = [" + imageFile + "]");
        try {
            // A file that cannot be decoded gives a null bitmap, which saveBitmapToAlbum turns
            // into false; any other exception is also reported as false.
            return saveBitmapToAlbum(appContext, BitmapFactory.decodeFile(imageFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean saveBitmapToAlbum(Context appContext, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }

        boolean isSaveSuccess;

        // API 29 brought scoped storage, so older versions write into the public DCIM folder
        // directly and newer ones go through MediaStore.
        if (Build.VERSION.SDK_INT < 29) {
            isSaveSuccess = saveBitmapToAlbumBeforeQ(appContext, bitmap);
        } else {
            isSaveSuccess = saveBitmapToAlbumAfterQ(appContext, bitmap);
        }
        return isSaveSuccess;
    }

    private static boolean saveBitmapToAlbumAfterQ(Context appContext, Bitmap bitmap) {
        String state = Environment.getExternalStorageState();
        Uri insertUri;
        // Falls back to the internal images collection when external storage is not mounted.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            insertUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        ContentValues values = getImageContentValues(appContext);
        // The row is inserted with IS_PENDING set to 1, which hides it from other apps until its
        // bytes have been written.
        Uri uri = appContext.getContentResolver().insert(insertUri, values);
        if (uri == null) {
            return false;
        }
        OutputStream outputStream = null;
        try {
            outputStream = appContext.getContentResolver().openOutputStream(uri);
            // 输出文件
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)) {
                throw new IOException("JPEG compression failed");
            }
            // Only IS_PENDING is updated, to 0, which publishes the finished image.
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            appContext.getContentResolver().update(uri, values, null, null);
            return true;
        } catch (Exception e) {
            // On any failure the half-created row is deleted, so no empty pending entry is left
            // behind.
            appContext.getContentResolver().delete(uri, null, null);
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    private static boolean saveBitmapToAlbumBeforeQ(Context appContext, Bitmap bitmap) {
        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The path is DCIM/<package name>/<current millis>.jpg, the same folder the MediaStore
        // branch uses through RELATIVE_PATH.
        File newSaveFile = new File(picDir, appContext.getPackageName() + File.separator + System.currentTimeMillis() + ".jpg");
        boolean isCompress = false;

        OutputStream outputStream = null;
        try {
            if (!newSaveFile.exists()) {
                newSaveFile.getParentFile().mkdirs();
                newSaveFile.createNewFile();
            }
            outputStream = new BufferedOutputStream(new FileOutputStream(newSaveFile));
            isCompress = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            // Unlike the MediaStore branch, this one recycles the caller's bitmap once compress
            // returns, so the caller must not use that bitmap afterwards.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
            isCompress = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Asks the media scanner to index the new file so galleries can list it; the callback only
        // logs the path and the resulting URI.
        MediaScannerConnection.scanFile(appContext, new String[]{newSaveFile.getAbsolutePath()}, new String[]{"image/*"},
                (s, uri) -> Log.d("BitmapUtils", "saveImgToAlbum: " + s + " " + uri));
        return isCompress;
    }


    /**
     * Builds the MediaStore row for a new JPEG: a millisecond-based file name under DCIM/<package
     * name>, marked pending, with the taken, modified and added dates all read from the clock.
     */
    public static ContentValues getImageContentValues(Context appContext) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + appContext.getPackageName()
        );
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
        return values;
    }

    /**
     * Returns an empty string when the file is missing and null when opening or reading it fails.
     */
    public static String fileToBase64(String path) {
        String base64 = null;
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // 读取文件字节数组
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            // Only the byte count returned by the single read is encoded; the DEFAULT flag wraps
            // lines, unlike the NO_WRAP output of bitmapToBase64.
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    public static String base64ToFile(String base64, String path) {
        byte[] data;
        File file = new File(path);
        // Creates parent folders and the file when needed; an empty string is returned only if
        // that step fails, and after it IO errors are printed while the path is still returned.
        if (!FileUtils.createOrExistsFile(path)) {
            return "";
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            data = Base64.decode(base64, Base64.DEFAULT);
            out.write(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    //复制asset 下的文件到应用存储
    public static String copyFromAsset(Context mContext, String assetFileName) {
        String outFileName = assetFileName;
        try {
            File filesDir = mContext.getFilesDir();
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }

            // The copy lives at <files dir>/<asset name>, and any exception makes the method
            // return an empty string.
            outFileName = filesDir.getAbsolutePath() + File.separator + assetFileName;

            File file = new File(outFileName);
            // An existing file is reused as is, so the asset is copied only on the first call and
            // later changes to the asset do not replace an older copy.
            if (!file.exists()) {
                file.createNewFile();
                //write the file
                try (FileOutputStream fos = new FileOutputStream(outFileName);
                     InputStream is = mContext.getAssets().open(assetFileName)) {
                    byte[] buffer = new byte[20480];
                    int count = 0;
                    while ((count = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                    fos.flush();
                } catch (IOException e) {
                    // The partial file is deleted before rethrowing; otherwise the next call would
                    // see it exists and return an incomplete copy.
                    file.delete();
                    throw e;
                }
            }

            return outFileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
