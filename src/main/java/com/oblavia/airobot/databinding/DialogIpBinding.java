/*
 * Binds the IP dialog, whose RLinearLayout root must contain a set button and a RecyclerView.
 * inflate builds the tree and passes its root to bind. bind finds btn_set, then rlv_ips, and
 * returns an instance only when both exist; otherwise it throws, naming the first missing id.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.oblavia.airobot.R;

public final class DialogIpBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView btnSet;

  /**
   * The bare RecyclerView from the layout; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView rlvIps;

  private DialogIpBinding(@NonNull RLinearLayout rootView, @NonNull TextView btnSet,
      @NonNull RecyclerView rlvIps) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.rlvIps = rlvIps;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root that bind expects;
    // attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.rlv_ips;
      RecyclerView rlvIps = ViewBindings.findChildViewById(rootView, id);
      if (rlvIps == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not an RLinearLayout throws ClassCastException
      // here.
      return new DialogIpBinding((RLinearLayout) rootView, btnSet, rlvIps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
