/*
 * Holds the views of the BaseFragmrent layout: a LinearLayout root with a RelativeLayout and two
 * ViewStub placeholders. inflate loads the layout and hands it to bind. bind finds the children by
 * id and throws naming the first absent one. The llRoot field is the root view itself, so llRoot
 * and getRoot() return the same object.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;

public final class BaseFragmrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Same object as rootView; set by casting the root in bind rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ViewStub vsErrorRefresh;

  @NonNull
  public final ViewStub vsLoading;

  private BaseFragmrentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout llRoot, @NonNull ViewStub vsErrorRefresh,
      @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.container = container;
    this.llRoot = llRoot;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the returned view is the LinearLayout root,
    // and the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.base_fragmrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmrentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in order container, vs_error_refresh, vs_loading. The first null result breaks
    // out with id pointing at that view.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, not rootView itself. The
      // root's own view is therefore taken by casting, and no missing-id check is needed for it.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      // The root is cast twice, once into llRoot and once as rootView. Both casts give the same
      // LinearLayout.
      return new BaseFragmrentBinding((LinearLayout) rootView, container, llRoot, vsErrorRefresh,
          vsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
