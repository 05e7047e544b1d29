package com.obvelix.core.imageloader.core

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Options of loadImage.
 */
class ImageOptions {

    /**
     * Disk cache use, mapped to Glide's strategies.
     */
    enum class DiskCache(val strategy: DiskCacheStrategy) {
        ALL(DiskCacheStrategy.ALL),
        NONE(DiskCacheStrategy.NONE)
    }
}
