/*
 * Binds the questions layout, whose ConstraintLayout root holds a RecyclerView, a status bar
 * spacer, a text, a title bar and a plain view. bind checks five ids in the order the fields are
 * declared and returns a binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first absent one. inflate and bind are the only ways to build an
 * instance, since the constructor is private.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

public final class ActivityAichatQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvQuestion;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed as a plain View, so the lookup for R.id.view accepts any widget class with that id.
   */
  @NonNull
  public final View view;

  private ActivityAichatQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvQuestion, @NonNull StatusBarHeightView statusView,
      @NonNull TextView text1, @NonNull TitleView titleView, @NonNull View view) {
    this.rootView = rootView;
    this.rlvQuestion = rlvQuestion;
    this.statusView = statusView;
    this.text1 = text1;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAichatQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAichatQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false and calling addView later keeps the inflated root as the value given to
    // bind.
    View root = inflater.inflate(R.layout.activity_aichat_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAichatQuestionsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; after a break it still holds the failing one, which
    // the code after the block reads.
    int id;
    missingId: {
      id = R.id.rlv_question;
      RecyclerView rlvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlvQuestion == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast can fail on this lookup because every view is a View, unlike the typed lookups
      // above.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityAichatQuestionsBinding((ConstraintLayout) rootView, rlvQuestion,
          statusView, text1, titleView, view);
    }
    // Gives a name such as com.oblavia.airobot:id/rlv_question when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
