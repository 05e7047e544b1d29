/*
 * Binds the item_invite_record layout, a LinearLayout root with four TextViews, to final fields.
 * Both inflate overloads produce the tree and call bind, the only user of the private constructor.
 * bind looks the four children up in a fixed order and returns only when each is found.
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

import com.oblavia.airobot.R;

public final class ItemInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemInviteRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiamond,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDiamond = tvDiamond;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent set the root's layout params. The
    // separate addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is tv_diamond, tv_id, tv_name, tv_time, and id is updated before each. If
    // tv_id and tv_time were both absent, the error would name tv_id and tv_time would never be
    // searched.
    missingId: {
      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemInviteRecordBinding((LinearLayout) rootView, tvDiamond, tvId, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
