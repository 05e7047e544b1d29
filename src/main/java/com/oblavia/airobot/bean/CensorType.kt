/*
 * Lists the two kinds of content checked: text and image.
 */
package com.oblavia.airobot.bean

enum class CensorType(value: String) {
    TEXT("Text"),

    IMG("Img");
}
