/*
 * Describes an audio recorder that records into a given file, may throw IOException on start, and
 * reports its duration and volume.
 */
package com.oblavia.airobot.widget.chatinput

import java.io.File
import java.io.IOException

interface IRecorderManager {
    @Throws(IOException::class)
    fun start(filePath: File)
    fun stop()
    fun getFilePath(): File?
    fun getRecordDuration(): Long
    fun getVolumeProportion(): Double
    val isRecording: Boolean
}
