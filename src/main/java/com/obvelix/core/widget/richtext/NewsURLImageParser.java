/*
 * Supplies images for Html-parsed text in a RichText view by returning an empty URLDrawable at
 * once and filling it when a Glide load of the server prefix plus the source finishes. Each image
 * is scaled to targetWidth, with its height kept in proportion. GIFs load as animated GifDrawables
 * that use the view as their callback, and other images load as bitmaps. The view's text is then
 * set again so layout picks up the new bounds.
 */
package com.obvelix.core.widget.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashSet;

/**
 * RichTextView 图片获取类
 */
public class NewsURLImageParser implements Html.ImageGetter {

    /**
     * 上下文
     */
    Context context;
    /**
     * 公共ip前缀
     */
    String myIp;
    /**
     * Width every image is drawn at, e.g. a 1080 px screen gives 1052.
     */
    int targetWidth;
    RichText mTextView;
    private HashSet<Target> targets;
    private HashSet<GifDrawable> gifDrawables;

    /**
     * 创建图片获取器,宽度为屏幕宽度减去 28
     */
    public NewsURLImageParser(RichText mTextView, String ip, Context context) {
        this.context = context;
        this.myIp = ip;
        this.targetWidth = getScreenWidth(context) - 28;
        this.mTextView = mTextView;
        targets = new HashSet<>();
        gifDrawables = new HashSet<>();
        // The view's tag holds the same set, tying the pending targets to the view.
        this.mTextView.setTag(targets);
    }

    /**
     * Detaches and recycles every loaded GIF so none keeps redrawing the view, then forgets all
     * targets; the drawables already in the text are not reset.
     */
    public void recycle() {
        targets.clear();
        for (GifDrawable drawable : gifDrawables) {
            drawable.setCallback(null);
            drawable.recycle();
        }
        gifDrawables.clear();
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned with no bounds or content; the targets below fill it in later, and a failed
        // load leaves it empty.
        final URLDrawable urlDrawable = new URLDrawable();
        // strip the "src/androidTest" prefix from the source
        if (source != null && source.startsWith("src/androidTest")) {
            source = source.replace("src/androidTest", "");
        }
        if (isGif(source)) {
            Target target = new CustomTarget<GifDrawable>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }

                @Override
                public void onResourceReady(GifDrawable gifDrawable, Transition<? super GifDrawable> transition) {
                    // A 400x300 GIF gives a ratio of 0.75, so with targetWidth 1052 it is drawn
                    // 1052x789.
                    double gifScaleH = (double) gifDrawable.getIntrinsicHeight() / (double) gifDrawable.getIntrinsicWidth();
                    int realHeight = (int) (targetWidth * gifScaleH);
                    Rect rect = new Rect(0, 0, targetWidth, realHeight);
                    gifDrawable.setBounds(rect);
                    urlDrawable.setBounds(rect);
                    urlDrawable.setDrawable(gifDrawable);
                    gifDrawables.add(gifDrawable);
                    // With the view as callback, each frame invalidates the TextView, so the
                    // animation shows.
                    gifDrawable.setCallback(mTextView);
                    gifDrawable.start();
                    gifDrawable.setLoopCount(GifDrawable.LOOP_FOREVER);
                    // Setting the same text again makes the TextView measure the new bounds;
                    // invalidate alone would only redraw the old layout.
                    mTextView.setText(mTextView.getText());
                    mTextView.invalidate();
                }
            };
            // gif image
            Glide.with(context).asGif().load(myIp + source).into(target);

            targets.add(target);
        } else {
            // A one-element array so the callback can write the height; it starts equal to
            // targetWidth.
            final int[] realHeight = {targetWidth};
            Target target = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    double gifScaleH = (double) resource.getHeight() / (double) resource.getWidth();
                    realHeight[0] = (int) (targetWidth * gifScaleH);
                    Drawable drawable = new BitmapDrawable(null, resource);
                    drawable.setBounds(0, 0, targetWidth, realHeight[0]);
                    urlDrawable.setDrawable(drawable);
                    urlDrawable.setBounds(0, 0, targetWidth, realHeight[0]);
                    mTextView.invalidate();
                    mTextView.setText(mTextView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }
            };
            // normal image
            targets.add(target);
            // When the request is built, the callback has not run, so the override size is
            // targetWidth by targetWidth. The drawn height comes from the bitmap's own ratio.
            Glide.with(context).asBitmap().load(myIp + source).override(targetWidth, realHeight[0]).into(target);
        }
        return urlDrawable;
    }

    private boolean isGif(String source) {
        if (source == null) {
            return false;
        }
        // Only a lowercase ".gif" ending counts, so ".GIF" or a trailing query string takes the
        // bitmap path.
        if (source.endsWith(".gif")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();
    }
}
