/*
 * Binds the fragment_home_v2 layout on a CoordinatorLayout root, giving typed access to a banner,
 * a tab strip, a view pager, a status-bar spacer, a divider and three text views. Both inflate
 * overloads inflate unattached, optionally add the root to a parent, then call bind. bind resolves
 * eight children in a fixed order, throwing a NullPointerException that names the first missing
 * one. Only a full set reaches the private constructor, so a binding never holds a null field.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvelix.core.widget.tablayout.SuperTabLayout;
import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.youth.banner.Banner;

public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Held as an RTextView, so the view under iv_vip must be an RTextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RTextView ivVip;

  /**
   * Typed as plain View, so any view class under line passes the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Requires a SuperTabLayout under tabLayout; the similarly named SuperTabLayout2 would fail the
   * implicit cast unless it is a subclass.
   */
  @NonNull
  public final SuperTabLayout tabLayout;

  @NonNull
  public final StatusBarHeightView topStatus;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTemplates;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeV2Binding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull RTextView ivVip, @NonNull View line, @NonNull SuperTabLayout tabLayout,
      @NonNull StatusBarHeightView topStatus, @NonNull TextView tvAppName,
      @NonNull TextView tvTemplates, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivVip = ivVip;
    this.line = line;
    this.tabLayout = tabLayout;
    this.topStatus = topStatus;
    this.tvAppName = tvAppName;
    this.tvTemplates = tvTemplates;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the CoordinatorLayout root instead of parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    // A true flag needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups follow this order; if banner and view_pager are both absent, banner is the one
    // reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      RTextView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line;
      // Since the target type is View, this lookup can fail only when no view has this id, never
      // on type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SuperTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_status;
      StatusBarHeightView topStatus = ViewBindings.findChildViewById(rootView, id);
      if (topStatus == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_templates;
      TextView tvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplates == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentHomeV2Binding((CoordinatorLayout) rootView, banner, ivVip, line, tabLayout,
          topStatus, tvAppName, tvTemplates, viewPager);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
