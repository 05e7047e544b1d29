/*
 * Binds the fragment_blind_box layout, giving typed fields for a banner, a start control, a banner
 * card, a top image, two LinearLayout groups and a TextView. inflate creates the tree unattached,
 * attaches it only on request, and calls bind. bind resolves the seven children in a fixed order
 * and stops at the first missing one. Only then is the private constructor reached, so every field
 * of a built binding is non-null and never reassigned.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.RadiusCardView;
import com.youth.banner.Banner;

public final class FragmentBlindBoxBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RLinearLayout btnStart;

  @NonNull
  public final RadiusCardView flBanner;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Private, so bind is the only way in; all arguments have already passed bind's null checks.
   */
  private FragmentBlindBoxBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull RLinearLayout btnStart, @NonNull RadiusCardView flBanner, @NonNull ImageView ivTop,
      @NonNull LinearLayout llDiamond, @NonNull LinearLayout llTips, @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnStart = btnStart;
    this.flBanner = flBanner;
    this.ivTop = ivTop;
    this.llDiamond = llDiamond;
    this.llTips = llTips;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means inflate returns the NestedScrollView root rather than parent, so
    // the cast in bind sees the right view.
    View root = inflater.inflate(R.layout.fragment_blind_box, parent, false);
    // Attaching requires a non-null parent; true with null throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindBoxBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Order matters for the error text: if, say, both btn_start and tv_diamond are missing, only
    // btn_start is named, since the block is left at the first null.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_start;
      RLinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      // The found view must be a RadiusCardView; a plain card under fl_banner fails the implicit
      // cast at this line.
      RadiusCardView flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast; the fifteen lookups above do not check
      // the root's own type.
      return new FragmentBlindBoxBinding((NestedScrollView) rootView, banner, btnStart, flBanner,
          ivTop, llDiamond, llTips, tvDiamond);
    }
    // On reaching here id holds the first missing view's id, and getResourceName turns it into its
    // full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
