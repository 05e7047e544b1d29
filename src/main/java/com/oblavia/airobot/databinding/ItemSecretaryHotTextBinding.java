/*
 * Binds the item_secretary_hot_text layout, exposing its FrameLayout root and the RTextView
 * tv_text. Each inflate overload delegates downward: the no-parent form calls the parent form, and
 * the parent form calls bind. bind yields a binding only when tv_text is present under the root.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.oblavia.airobot.R;

public final class ItemSecretaryHotTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as RTextView, so the lookup in bind returns that type. A view with id tv_text of
   * another class would fail the assignment with ClassCastException.
   */
  @NonNull
  public final RTextView tvText;

  private ItemSecretaryHotTextBinding(@NonNull FrameLayout rootView, @NonNull RTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecretaryHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretaryHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_secretary_hot_text, parent, false);
    // Runs only when requested; with a null parent and attachToParent true, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecretaryHotTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text;
      RTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSecretaryHotTextBinding((FrameLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
