package com.oblavia.airobot.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops the chosen image to its centre square, writes it to the destination PictureSelector gives,
 * and answers the picker's fragment as a crop activity would (so LocalMedia gets cutPath/isCut).
 */
public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        int resultCode;
        try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int side = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - side) / 2;
            int y = (source.getHeight() - side) / 2;
            Bitmap square = Bitmap.createBitmap(source, x, y, side, side);
            try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y)
                    .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
            resultCode = Activity.RESULT_OK;
        } catch (IOException e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            resultCode = Crop.RESULT_CROP_ERROR;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }
}
