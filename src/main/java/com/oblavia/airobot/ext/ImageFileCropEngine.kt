/*
 * Stands in for a crop screen. onStartCrop decodes the source, cuts its centred square, writes it
 * as JPEG to the destination URI and fills a result Intent. The Intent carries either the crop
 * extras or the error. The result reaches the fragment's onActivityResult on the main thread with
 * the same request code.
 */
package com.oblavia.airobot.ext

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import java.io.IOException
import kotlin.math.min

/**
 * Crops the chosen image to its centre square, writes it to the destination PictureSelector gives,
 * and answers the picker's fragment as a crop activity would (so LocalMedia gets cutPath/isCut).
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val context = fragment.requireContext()
        val data = Intent()
        val resultCode = try {
            context.contentResolver.openInputStream(srcUri).use { input ->
                val source = BitmapFactory.decodeStream(input) ?: throw IOException("Cannot decode image")
                // The side is the shorter edge and the offsets centre it: a 4000x3000 image gives
                // side 3000, x 500 and y 0.
                val side = min(source.width, source.height)
                val x = (source.width - side) / 2
                val y = (source.height - side) / 2
                val square = Bitmap.createBitmap(source, x, y, side, side)
                context.contentResolver.openOutputStream(destinationUri).use { out ->
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y)
                    .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
                Activity.RESULT_OK
            }
        } catch (e: IOException) {
            // Decode and stream failures become a crop error, with the exception attached for the
            // picker to read.
            data.putExtra(Crop.EXTRA_ERROR, e)
            Crop.RESULT_CROP_ERROR
        }
        // Posting delivers the result after onStartCrop returns, on the main thread, as a finished
        // activity's result would arrive.
        Handler(Looper.getMainLooper()).post { fragment.onActivityResult(requestCode, resultCode, data) }
    }
}
