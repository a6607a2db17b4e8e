/*
 * Holds typed references to the views of the real_estate_landlord_dashboard_listing_sorting
 * layout: a close ImageView, a title TextView, a RadioGroup and two RadioButtons, under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind resolves each
 * view by id and either returns a fully populated binding or throws, naming the first id it could
 * not find. The two radio buttons and their group are separate fields, each looked up from the
 * root by its own id, so none of them is reached through another.
 */
package fr.ixvator.features.realestatelandlorddashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.realestatelandlorddashboard.R;

public final class SeltaVikDashboardListingSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeSortBottomSheet;

  @NonNull
  public final RadioButton fromOldToRecent;

  @NonNull
  public final RadioButton fromRecentToOld;

  @NonNull
  public final RadioGroup sortingGroup;

  @NonNull
  public final TextView textViewSortingTitle;

  private SeltaVikDashboardListingSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeSortBottomSheet, @NonNull RadioButton fromOldToRecent,
      @NonNull RadioButton fromRecentToOld, @NonNull RadioGroup sortingGroup,
      @NonNull TextView textViewSortingTitle) {
    this.rootView = rootView;
    this.closeSortBottomSheet = closeSortBottomSheet;
    this.fromOldToRecent = fromOldToRecent;
    this.fromRecentToOld = fromRecentToOld;
    this.sortingGroup = sortingGroup;
    this.textViewSortingTitle = textViewSortingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltaVikDashboardListingSortingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's own layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeltaVikDashboardListingSortingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, and with
    // attachToParent true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.real_estate_landlord_dashboard_listing_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeltaVikDashboardListingSortingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is closeSortBottomSheet, fromOldToRecent, fromRecentToOld, sortingGroup,
    // textViewSortingTitle. For example, a layout lacking only sortingGroup passes the first three
    // lookups and breaks with id set to R.id.sortingGroup.
    missingId: {
      id = R.id.closeSortBottomSheet;
      ImageView closeSortBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSortBottomSheet == null) {
        break missingId;
      }

      id = R.id.fromOldToRecent;
      RadioButton fromOldToRecent = ViewBindings.findChildViewById(rootView, id);
      if (fromOldToRecent == null) {
        break missingId;
      }

      id = R.id.fromRecentToOld;
      RadioButton fromRecentToOld = ViewBindings.findChildViewById(rootView, id);
      if (fromRecentToOld == null) {
        break missingId;
      }

      id = R.id.sortingGroup;
      RadioGroup sortingGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortingGroup == null) {
        break missingId;
      }

      id = R.id.textViewSortingTitle;
      TextView textViewSortingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortingTitle == null) {
        break missingId;
      }

      // The cast happens only once all five views are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new SeltaVikDashboardListingSortingBinding((ConstraintLayout) rootView,
          closeSortBottomSheet, fromOldToRecent, fromRecentToOld, sortingGroup,
          textViewSortingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
