/*
 * Binds the activity_portray_generate layout, whose ConstraintLayout root holds a CardView, a
 * ViewPager2, a TitleView and five text views. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the eight children one at a time in a fixed order and returns a
 * binding only if every one is present; the first absent id ends the search with a
 * NullPointerException.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityPortrayGenerateBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the root without a cast at the call site.
   */
  private final ConstraintLayout rootView;

  public final CardView card;

  public final TextView text;

  public final TitleView titleView;

  public final TextView tvCurrent;

  public final TextView tvDownload;

  public final TextView tvLikeMe;

  public final TextView tvShare;

  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, and only once all eight views were found, so every field is non-null
   * from here on.
   */
  private ActivityPortrayGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull TextView text, @NonNull TitleView titleView,
      @NonNull TextView tvCurrent, @NonNull TextView tvDownload, @NonNull TextView tvLikeMe,
      @NonNull TextView tvShare, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.card = card;
    this.text = text;
    this.titleView = titleView;
    this.tvCurrent = tvCurrent;
    this.tvDownload = tvDownload;
    this.tvLikeMe = tvLikeMe;
    this.tvShare = tvShare;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortrayGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortrayGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root, which bind needs;
    // the root is added to parent separately, so a true attachToParent with a null parent fails.
    View root = inflater.inflate(R.layout.activity_portray_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortrayGenerateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and any null result jumps straight past the return to the
    // error lines after this block.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_like_me;
      TextView tvLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMe == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when bind is given a root of another type.
      return new ActivityPortrayGenerateBinding((ConstraintLayout) rootView, card, text, titleView,
          tvCurrent, tvDownload, tvLikeMe, tvShare, viewpager);
    }
    // id is the last id tried, for example R.id.tv_share when card through tv_like_me were found
    // but tv_share was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
