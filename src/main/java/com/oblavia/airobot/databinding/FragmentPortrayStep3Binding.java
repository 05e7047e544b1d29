/*
 * Binds the fragment_portray_step3 layout, holding its LinearLayout root and six required child
 * views, among them a LottieAnimationView and an RTextView. inflate creates the tree detached,
 * optionally attaches it, and passes the root to bind. bind resolves each id in turn and throws,
 * naming the first absent one, rather than returning a partly filled object.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class FragmentPortrayStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so the tag_cloud element in the layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView tagCloud;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGeneratePro;

  @NonNull
  public final TextView tvGenerateTime;

  @NonNull
  public final RTextView tvNotification;

  @NonNull
  public final TextView tvWaitMessage;

  private FragmentPortrayStep3Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView tagCloud, @NonNull TitleView titleView,
      @NonNull TextView tvGeneratePro, @NonNull TextView tvGenerateTime,
      @NonNull RTextView tvNotification, @NonNull TextView tvWaitMessage) {
    this.rootView = rootView;
    this.tagCloud = tagCloud;
    this.titleView = titleView;
    this.tvGeneratePro = tvGeneratePro;
    this.tvGenerateTime = tvGenerateTime;
    this.tvNotification = tvNotification;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortrayStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortrayStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. Attaching happens on the
    // next lines and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_portray_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortrayStep3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups are ordered alphabetically by field, so if tag_cloud and other views are missing,
      // tag_cloud is the one reported.
      id = R.id.tag_cloud;
      LottieAnimationView tagCloud = ViewBindings.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_generate_pro;
      TextView tvGeneratePro = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratePro == null) {
        break missingId;
      }

      id = R.id.tv_generate_time;
      TextView tvGenerateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateTime == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      RTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_wait_message;
      TextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and all six children are non-null at this point.
      return new FragmentPortrayStep3Binding((LinearLayout) rootView, tagCloud, titleView,
          tvGeneratePro, tvGenerateTime, tvNotification, tvWaitMessage);
    }
    // For example, if only tv_notification is missing, the first four lookups pass, id becomes
    // R.id.tv_notification, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
