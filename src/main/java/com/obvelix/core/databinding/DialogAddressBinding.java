/*
 * Holds the views of the address dialog layout: a LinearLayout root with an AppCompatImageView,
 * three RecyclerViews, a TabLayout and an AppCompatTextView. Each inflate overload loads the
 * layout without letting the inflater attach it, optionally adds it to the parent, and calls bind.
 * bind finds all six children in a fixed order and either returns a holder with final fields or
 * throws a NullPointerException naming the first absent id. The three RecyclerView fields are
 * separate views found by distinct ids.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obvelix.core.R;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddressCloser;

  /**
   * rlvCities, rlvProvinces and rlvRegions each come from their own id; swapping the ids in the
   * layout would silently swap which list each field refers to.
   */
  @NonNull
  public final RecyclerView rlvCities;

  @NonNull
  public final RecyclerView rlvProvinces;

  @NonNull
  public final RecyclerView rlvRegions;

  @NonNull
  public final TabLayout tbAddressTab;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  private DialogAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAddressCloser, @NonNull RecyclerView rlvCities,
      @NonNull RecyclerView rlvProvinces, @NonNull RecyclerView rlvRegions,
      @NonNull TabLayout tbAddressTab, @NonNull AppCompatTextView tvAddressTitle) {
    this.rootView = rootView;
    this.ivAddressCloser = ivAddressCloser;
    this.rlvCities = rlvCities;
    this.rlvProvinces = rlvProvinces;
    this.rlvRegions = rlvRegions;
    this.tbAddressTab = tbAddressTab;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the dialog root comes back detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the LinearLayout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: iv_address_closer, rlv_cities, rlv_provinces, rlv_regions, tb_address_tab,
    // tv_address_title. If, say, rlv_provinces is missing, id stays R.id.rlv_provinces, the last
    // three lookups are skipped, and that name appears in the exception.
    missingId: {
      id = R.id.iv_address_closer;
      AppCompatImageView ivAddressCloser = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCloser == null) {
        break missingId;
      }

      id = R.id.rlv_cities;
      RecyclerView rlvCities = ViewBindings.findChildViewById(rootView, id);
      if (rlvCities == null) {
        break missingId;
      }

      id = R.id.rlv_provinces;
      RecyclerView rlvProvinces = ViewBindings.findChildViewById(rootView, id);
      if (rlvProvinces == null) {
        break missingId;
      }

      id = R.id.rlv_regions;
      RecyclerView rlvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rlvRegions == null) {
        break missingId;
      }

      id = R.id.tb_address_tab;
      // The result is cast to TabLayout on assignment, so a view with this id but of another class
      // throws ClassCastException instead of failing the null check.
      TabLayout tbAddressTab = ViewBindings.findChildViewById(rootView, id);
      if (tbAddressTab == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new DialogAddressBinding((LinearLayout) rootView, ivAddressCloser, rlvCities,
          rlvProvinces, rlvRegions, tbAddressTab, tvAddressTitle);
    }
    // Only reached after a break. getResourceName turns the integer id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
