package com.oblavia.airobot.other

/**
 * Declaration order sets the ordinals, so reordering changes any stored ordinal values.
 */
enum class AIPlayType {
    ANIME_STYLE,        //动漫风格
    AI_MAKE_UP,         //AI仿妆
    AI_AVATAR_REPAIR,   //头像修复
    VIDEO_ANIME,        //视频动漫化
    AI_PLAY_TYPE_5
}
