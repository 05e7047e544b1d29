/*
 * Wraps Glide in an ImageView extension that builds one request from optional settings:
 * placeholder and error images, a disk cache strategy, bitmap transformations and a listener. The
 * transformations are applied together in a fixed order: centre crop and rounded corners first,
 * then the blur, then the caller's own. Two helpers cover the plain and rounded cases, and a
 * private transformation blurs by downscaling.
 */
package com.obvelix.core.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvelix.core.imageloader.core.ImageOptions
import com.obvelix.core.imageloader.core.OnImageListener
import java.security.MessageDigest

/**
 * Loads [url] (a URL or path, a drawable resource id or a Bitmap) into this view with Glide.
 * [placeholder] and [error] are resource ids (0 for none); [roundingRadius] is in px and used
 * when [isRoundedCorners]; [isBlur] blurs the image; [listener] gets the loaded drawable or the
 * failure.
 */
fun ImageView.loadImage(
    url: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    diskCache: ImageOptions.DiskCache? = null,
    isRoundedCorners: Boolean = false,
    roundingRadius: Int = 0,
    isBlur: Boolean = false,
    transformations: Array<Transformation<Bitmap>> = emptyArray(),
    listener: OnImageListener? = null
) {
    val manager = Glide.with(this)
    // Picks the Glide load overload that matches the model's runtime type; any other value, null
    // included, goes to the Any overload.
    var request = when (url) {
        is Bitmap -> manager.load(url)
        is Int -> manager.load(url)
        else -> manager.load(url)
    }
    if (placeholder != 0) request = request.placeholder(placeholder)
    if (error != 0) request = request.error(error)
    if (diskCache != null) request = request.diskCacheStrategy(diskCache.strategy)
    val transforms = ArrayList<Transformation<Bitmap>>()
    // Cropping first fills the target size, so the corners are rounded on the bitmap that is
    // actually shown.
    if (isRoundedCorners) {
        transforms.add(CenterCrop())
        transforms.add(RoundedCorners(roundingRadius))
    }
    if (isBlur) transforms.add(BlurTransformation())
    transforms.addAll(transformations)
    // One transform call applies the whole list in order; when the list is empty it is skipped and
    // Glide keeps its defaults.
    if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
    if (listener != null) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                listener.onFail(e?.message)
                // Returning false leaves Glide to show the error image as usual; the listener only
                // observes.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                listener.onSuccess(resource)
                return false
            }
        })
    }
    request.into(this)
}

fun loadImage(iv: ImageView, url: String) {
    iv.loadImage(url)
}

fun ImageView.loadRoundCornerImage(url: String, radiusPx: Int) {
    loadImage(url, isRoundedCorners = true, roundingRadius = radiusPx)
}

/**
 * Blurs by scaling the bitmap down and back up with filtering.
 */
private class BlurTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // With SCALE 20, a 400x300 bitmap shrinks to 20x15 and is filtered back up to 400x300,
        // which smears away detail. maxOf keeps tiny images at least 1 px.
        val small = Bitmap.createScaledBitmap(
            toTransform,
            maxOf(1, toTransform.width / SCALE),
            maxOf(1, toTransform.height / SCALE),
            true
        )
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    /**
     * The fixed ID keys disk-cached results to this transformation. equals and hashCode make all
     * instances equal, so their cache keys match.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.obvelix.core.imageloader.BlurTransformation"
        private const val SCALE = 20
    }
}
