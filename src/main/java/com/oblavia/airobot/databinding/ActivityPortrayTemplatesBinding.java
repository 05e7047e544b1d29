/*
 * Binds the activity_portray_templates layout: a SuperTabLayout, a TitleView and a ViewPager under
 * a LinearLayout root. inflate hands the new root to bind, which finds the three views in that
 * order and throws on the first one missing.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvelix.core.widget.tablayout.SuperTabLayout;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityPortrayTemplatesBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final SuperTabLayout tabLayout;

  public final TitleView titleView;

  public final ViewPager viewPager;

  private ActivityPortrayTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTabLayout tabLayout, @NonNull TitleView titleView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortrayTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortrayTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is returned; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_portray_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortrayTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, leaving id set to the missing view.
    missingId: {
      id = R.id.tabLayout;
      SuperTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPortrayTemplatesBinding((LinearLayout) rootView, tabLayout, titleView,
          viewPager);
    }
    // Turns the failing id, such as R.id.view_pager, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
