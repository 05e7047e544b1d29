/*
 * Binds the no-VIP dialog card: a title, a main content text, a SmartTextView subcontent and a
 * got-it button, all required. inflate builds the tree from dialog_no_vip and passes it to bind.
 * bind resolves the four ids in a fixed order and constructs the binding only when all are
 * present, so callers can set any of the texts without null checks.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.SmartTextView;
import com.oblavia.airobot.R;

public final class DialogNoVipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SmartTextView tvSubcontent;

  @NonNull
  public final TextView tvTitle;

  private DialogNoVipBinding(@NonNull CardView rootView, @NonNull TextView btnGotIt,
      @NonNull TextView tvContent, @NonNull SmartTextView tvSubcontent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.tvContent = tvContent;
    this.tvSubcontent = tvSubcontent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the value returned is the CardView root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_no_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The lookup order is button, content, subcontent, title, and the first absent id ends the
      // search. For example, if tv_content and tv_title are both missing, only tv_content is
      // reported.
      id = R.id.btn_got_it;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subcontent;
      SmartTextView tvSubcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcontent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new DialogNoVipBinding((CardView) rootView, btnGotIt, tvContent, tvSubcontent, tvTitle);
    }
    // The message carries the full resource name of the id that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
