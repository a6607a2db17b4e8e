/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its title, message, three item
 * texts, call-to-action button and included divider as typed fields. Both inflate overloads end in
 * bind, and callers may also call bind on a view they already hold. bind looks up each child by ID
 * in a fixed order and stops at the first one that is absent, throwing with that ID's resource
 * name, so a returned object has every field set.
 */
package fr.ixvator.libraries.adviewverticals.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.adviewshared.databinding.AdviewDividerBinding;
import fr.ixvator.libraries.adviewverticals.vehicle.R;

public final class AdviewVehicleJalnodorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout adViewJalnodorContainer;

  @NonNull
  public final BrikkeButton adViewJalnodorCta;

  /**
   * Holds a nested binding built over the included divider view rather than the view itself, so
   * the divider's own children are reached through this object.
   */
  @NonNull
  public final AdviewDividerBinding adViewJalnodorDivider;

  @NonNull
  public final TextView adViewJalnodorItem1;

  @NonNull
  public final TextView adViewJalnodorItem2;

  @NonNull
  public final TextView adViewJalnodorItem3;

  @NonNull
  public final TextView adViewJalnodorMessage;

  @NonNull
  public final TextView adViewJalnodorTitle;

  public AdviewVehicleJalnodorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewJalnodorContainer, @NonNull BrikkeButton adViewJalnodorCta,
      @NonNull AdviewDividerBinding adViewJalnodorDivider,
      @NonNull TextView adViewJalnodorItem1, @NonNull TextView adViewJalnodorItem2,
      @NonNull TextView adViewJalnodorItem3, @NonNull TextView adViewJalnodorMessage,
      @NonNull TextView adViewJalnodorTitle) {
    this.rootView = rootView;
    this.adViewJalnodorContainer = adViewJalnodorContainer;
    this.adViewJalnodorCta = adViewJalnodorCta;
    this.adViewJalnodorDivider = adViewJalnodorDivider;
    this.adViewJalnodorItem1 = adViewJalnodorItem1;
    this.adViewJalnodorItem2 = adViewJalnodorItem2;
    this.adViewJalnodorItem3 = adViewJalnodorItem3;
    this.adViewJalnodorMessage = adViewJalnodorMessage;
    this.adViewJalnodorTitle = adViewJalnodorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleJalnodorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no parent layout params are applied and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleJalnodorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the new root, and bind needs the layout's own root. The parent
    // is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.adview_vehicle_jalnodor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleJalnodorBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the code after the labelled block can name the one that was
    // missing.
    int id;
    missingId: {
      // The root is cast without a check, so binding a view that is not a ConstraintLayout fails
      // here with a ClassCastException.
      ConstraintLayout adViewJalnodorContainer = (ConstraintLayout) rootView;

      id = R.id.adViewJalnodorCta;
      BrikkeButton adViewJalnodorCta = ViewBindings.findChildViewById(rootView, id);
      if (adViewJalnodorCta == null) {
        break missingId;
      }

      id = R.id.adViewJalnodorDivider;
      View adViewJalnodorDivider = ViewBindings.findChildViewById(rootView, id);
      if (adViewJalnodorDivider == null) {
        break missingId;
      }
      // Binds the divider's own views only after its container has been found, so a missing
      // divider is reported under its own ID.
      AdviewDividerBinding binding_adViewJalnodorDivider = AdviewDividerBinding.bind(adViewJalnodorDivider);

      id = R.id.adViewJalnodorItem1;
      TextView adViewJalnodorItem1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewJalnodorItem1 == null) {
        break missingId;
      }

      id = R.id.adViewJalnodorItem2;
      TextView adViewJalnodorItem2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewJalnodorItem2 == null) {
        break missingId;
      }

      id = R.id.adViewJalnodorItem3;
      TextView adViewJalnodorItem3 = ViewBindings.findChildViewById(rootView, id);
      if (adViewJalnodorItem3 == null) {
        break missingId;
      }

      id = R.id.adViewJalnodorMessage;
      TextView adViewJalnodorMessage = ViewBindings.findChildViewById(rootView, id);
      if (adViewJalnodorMessage == null) {
        break missingId;
      }

      id = R.id.adViewJalnodorTitle;
      TextView adViewJalnodorTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewJalnodorTitle == null) {
        break missingId;
      }

      // The root is cast a second time to fill rootView, which gives the same object as
      // adViewJalnodorContainer.
      return new AdviewVehicleJalnodorBinding((ConstraintLayout) rootView, adViewJalnodorContainer,
          adViewJalnodorCta, binding_adViewJalnodorDivider, adViewJalnodorItem1, adViewJalnodorItem2,
          adViewJalnodorItem3, adViewJalnodorMessage, adViewJalnodorTitle);
    }
    // For example, if the three lookups up to Item1 succeed but Item2 is absent, id still holds
    // R.id.adViewJalnodorItem2 at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
