/*
 * Holds the views of the base screen layout: a FrameLayout root with a RelativeLayout, a
 * LinearLayout and two ViewStub placeholders. inflate loads the layout and calls bind, which looks
 * up the four children by id and fails on the first one it cannot find. The ViewStubs are bound as
 * stubs, not as their inflated content, so code using vsErrorRefresh or vsLoading works with the
 * stub objects held here.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;

public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout content;

  /**
   * A ViewStub replaces itself in its parent when inflated, so this reference is to the stub, not
   * to the view it becomes.
   */
  @NonNull
  public final ViewStub vsErrorRefresh;

  @NonNull
  public final ViewStub vsLoading;

  private BaseActivityBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout content, @NonNull ViewStub vsErrorRefresh,
      @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the result is this layout's
    // FrameLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bind has to run while both stubs are still in the tree. Once a ViewStub inflates, it removes
    // itself and its lookup here would return null and throw.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.vs_error_refresh;
      ViewStub vsErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vsErrorRefresh == null) {
        break missingId;
      }

      id = R.id.vs_loading;
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      // On success the root must be a FrameLayout for this cast to hold.
      return new BaseActivityBinding((FrameLayout) rootView, container, content, vsErrorRefresh,
          vsLoading);
    }
    // id still holds the first lookup that returned null. The message is built from that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
