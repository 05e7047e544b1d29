/*
 * Style icon and name plus a mutable isCheck, default false, that counts in equals and hashCode.
 */
package com.oblavia.airobot.bean

data class PaintingStyleBean(val icon_url:String,val style_name:String,var isCheck:Boolean=false)
