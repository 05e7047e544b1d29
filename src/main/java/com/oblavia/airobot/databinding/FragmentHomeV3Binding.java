/*
 * Binds the views of the fragment_home_v3 layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found. The first missing child stops the lookup and is reported by its resource name in a
 * NullPointerException, so a binding never holds a null view.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvelix.core.widget.tablayout.SuperTabLayout2;
import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;

public final class FragmentHomeV3Binding implements ViewBinding {
  /**
   * Layout root handed out by getRoot. bind casts the passed view to CoordinatorLayout, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivAppName;

  @NonNull
  public final RTextView ivVip;

  @NonNull
  public final RecyclerView rvTopAi;

  @NonNull
  public final SuperTabLayout2 tabLayout;

  @NonNull
  public final StatusBarHeightView topStatus;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeV3Binding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivAppName,
      @NonNull RTextView ivVip, @NonNull RecyclerView rvTopAi, @NonNull SuperTabLayout2 tabLayout,
      @NonNull StatusBarHeightView topStatus, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAppName = ivAppName;
    this.ivVip = ivVip;
    this.rvTopAi = rvTopAi;
    this.tabLayout = tabLayout;
    this.topStatus = topStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself, which is
    // what bind needs. With attachToRoot true it would return the parent instead. Attaching is
    // done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_app_name;
      ImageView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      RTextView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_top_ai;
      RecyclerView rvTopAi = ViewBindings.findChildViewById(rootView, id);
      if (rvTopAi == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SuperTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_status;
      StatusBarHeightView topStatus = ViewBindings.findChildViewById(rootView, id);
      if (topStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeV3Binding((CoordinatorLayout) rootView, ivAppName, ivVip, rvTopAi,
          tabLayout, topStatus, viewPager);
    }
    // id still holds the id that failed. For example, when iv_vip is absent the message names
    // iv_vip, even though iv_app_name was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
