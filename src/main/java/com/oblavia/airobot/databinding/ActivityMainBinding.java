/*
 * Binds the main activity layout: a LinearLayout root with four RadioButtons, a RadioGroup and a
 * NoScollViewPager. inflate creates the layout and passes the root to bind. bind finds the
 * buttons, then the group, then the pager by id; any missing view stops the lookups and throws an
 * exception naming it.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.NoScollViewPager;
import com.oblavia.airobot.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rBtnAi;

  @NonNull
  public final RadioButton rBtnBlind;

  @NonNull
  public final RadioButton rBtnHome;

  @NonNull
  public final RadioButton rBtnMine;

  /**
   * Held separately from the four buttons; this binding sets no listeners or checked state, so
   * selection handling is left to the caller.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NoScollViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rBtnAi,
      @NonNull RadioButton rBtnBlind, @NonNull RadioButton rBtnHome,
      @NonNull RadioButton rBtnMine, @NonNull RadioGroup radioGroup,
      @NonNull NoScollViewPager viewPager) {
    this.rootView = rootView;
    this.rBtnAi = rBtnAi;
    this.rBtnBlind = rBtnBlind;
    this.rBtnHome = rBtnHome;
    this.rBtnMine = rBtnMine;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the returned root itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned View is the layout root; the add below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.rBtn_ai;
      RadioButton rBtnAi = ViewBindings.findChildViewById(rootView, id);
      if (rBtnAi == null) {
        break missingId;
      }

      id = R.id.rBtn_blind;
      RadioButton rBtnBlind = ViewBindings.findChildViewById(rootView, id);
      if (rBtnBlind == null) {
        break missingId;
      }

      id = R.id.rBtn_home;
      RadioButton rBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (rBtnHome == null) {
        break missingId;
      }

      id = R.id.rBtn_mine;
      RadioButton rBtnMine = ViewBindings.findChildViewById(rootView, id);
      if (rBtnMine == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, rBtnAi, rBtnBlind, rBtnHome, rBtnMine,
          radioGroup, viewPager);
    }
    // For example, if rBtn_home is missing, id is R.id.rBtn_home, and the lookups for rBtn_mine,
    // radioGroup and view_pager never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
