/*
 * Wraps the text produced from transcribing audio, as one string.
 */
package com.oblavia.airobot.bean

data class AudioTranscriptionbean(
    val transcription:String//转换成文字的音频
)
