/*
 * Gives typed access to the root and six child views of the activity_avatar layout. The inflate
 * methods inflate the layout and hand the tree to bind, and callers may also call bind directly.
 * bind resolves every child by ID and throws on the first miss, so a returned binding has all
 * references set.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnAgain;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind with all views found.
   */
  private ActivityAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView btnAgain,
      @NonNull TextView btnGenerate, @NonNull RImageView ivAvatar,
      @NonNull StatusBarHeightView statusView, @NonNull TitleView titleView, @NonNull View view) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnGenerate = btnGenerate;
    this.ivAvatar = ivAvatar;
    this.statusView = statusView;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; when attachToParent is true, parent must be non-null
    // because it receives the root through addView.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still naming it, and control goes to the
    // exception below; finding all six reaches the return.
    missingId: {
      id = R.id.btn_again;
      RTextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Declared as plain View, so any element carrying this ID passes the lookup without a type
      // check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ActivityAvatarBinding((ConstraintLayout) rootView, btnAgain, btnGenerate, ivAvatar,
          statusView, titleView, view);
    }
    // For example, if btn_again and btn_generate are found but iv_avatar is not, id equals
    // R.id.iv_avatar and the message ends in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
