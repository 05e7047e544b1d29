/*
 * Saves a video file into the shared Movies collection through MediaStore. It inserts an entry
 * named after the file with type video/mp4, then copies the file's bytes into the URI that insert
 * returns.
 */
package com.oblavia.airobot.utils

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object SaveUtils {

    /** Copies the video file into the shared Movies album. */
    fun saveVideoToAlbum(context: Context, path: String) {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        }
        // If the insert gives no URI, nothing is written and the call returns quietly.
        val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return
        context.contentResolver.openOutputStream(uri)?.use { out ->
            file.inputStream().use { it.copyTo(out) }
        }
    }
}
