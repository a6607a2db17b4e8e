/*
 * Holds typed references to the views of the real_estate_landlord_dashboard_listing_filters
 * layout, whose root must be a ConstraintLayout. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up seven required child views by id and only then constructs the instance, so a
 * binding object never exists with a null field. A missing view makes bind throw instead.
 */
package fr.ixvator.features.realestatelandlorddashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.realestatelandlorddashboard.R;

public final class SeltaVikDashboardListingFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton clearFilters;

  @NonNull
  public final ImageView closeFiltersBottomSheet;

  @NonNull
  public final CheckBox favoriteCheckbox;

  @NonNull
  public final TextView textViewFiltersTitle;

  @NonNull
  public final CheckBox unreadCheckbox;

  @NonNull
  public final BrikkeButton validateFilters;

  @NonNull
  public final CheckBox withRentalProfileCheckbox;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private SeltaVikDashboardListingFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton clearFilters, @NonNull ImageView closeFiltersBottomSheet,
      @NonNull CheckBox favoriteCheckbox, @NonNull TextView textViewFiltersTitle,
      @NonNull CheckBox unreadCheckbox, @NonNull BrikkeButton validateFilters,
      @NonNull CheckBox withRentalProfileCheckbox) {
    this.rootView = rootView;
    this.clearFilters = clearFilters;
    this.closeFiltersBottomSheet = closeFiltersBottomSheet;
    this.favoriteCheckbox = favoriteCheckbox;
    this.textViewFiltersTitle = textViewFiltersTitle;
    this.unreadCheckbox = unreadCheckbox;
    this.validateFilters = validateFilters;
    this.withRentalProfileCheckbox = withRentalProfileCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltaVikDashboardListingFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout params declared on the root element, and
    // attachToParent false keeps the null parent from being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeltaVikDashboardListingFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params from it. Attachment
    // is always done by the lines below. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.real_estate_landlord_dashboard_listing_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeltaVikDashboardListingFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The success path returns from inside this block. Code after it runs only after a break, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.clearFilters;
      BrikkeButton clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.closeFiltersBottomSheet;
      ImageView closeFiltersBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeFiltersBottomSheet == null) {
        break missingId;
      }

      id = R.id.favoriteCheckbox;
      CheckBox favoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.textViewFiltersTitle;
      TextView textViewFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFiltersTitle == null) {
        break missingId;
      }

      id = R.id.unreadCheckbox;
      CheckBox unreadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (unreadCheckbox == null) {
        break missingId;
      }

      id = R.id.validateFilters;
      BrikkeButton validateFilters = ViewBindings.findChildViewById(rootView, id);
      if (validateFilters == null) {
        break missingId;
      }

      id = R.id.withRentalProfileCheckbox;
      CheckBox withRentalProfileCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (withRentalProfileCheckbox == null) {
        break missingId;
      }

      // The cast happens only after all seven children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new SeltaVikDashboardListingFiltersBinding((ConstraintLayout) rootView,
          clearFilters, closeFiltersBottomSheet, favoriteCheckbox, textViewFiltersTitle,
          unreadCheckbox, validateFilters, withRentalProfileCheckbox);
    }
    // Example: if favoriteCheckbox is absent, id equals R.id.favoriteCheckbox and the message ends
    // with its full resource name, in package:id/favoriteCheckbox form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
