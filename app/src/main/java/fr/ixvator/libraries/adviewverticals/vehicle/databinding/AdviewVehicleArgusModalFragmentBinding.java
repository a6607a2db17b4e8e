/*
 * Inflates or wraps the adview_vehicle_argus_modal_fragment layout and exposes its badges, texts,
 * logo image and back button as typed final fields. Both inflate overloads end in bind, which
 * treats the root as a ConstraintLayout, finds each required child by id below it in a fixed
 * order, and builds the instance only when every child is present. No nested binding is built
 * here, as every field holds a plain view. A missing child aborts the call with a
 * NullPointerException naming the first absent id.
 */
package fr.ixvator.libraries.adviewverticals.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.adviewverticals.vehicle.R;

public final class AdviewVehicleArgusModalFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout adViewArgusContainer;

  @NonNull
  public final BadgeView adViewArgusInCharge;

  @NonNull
  public final TextView adViewArgusInChargeContent;

  @NonNull
  public final BadgeView adViewArgusNotInCharge;

  @NonNull
  public final TextView adViewArgusNotInChargeContent;

  @NonNull
  public final TextView adViewArgusTitle;

  @NonNull
  public final TextView adViewVehicleBrandDefinition;

  @NonNull
  public final ImageView adViewVehicleModalLogo;

  @NonNull
  public final BrikkeButton backButton;

  /**
   * Stores references without checks; only bind guarantees that none of them is null.
   */
  public AdviewVehicleArgusModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewArgusContainer, @NonNull BadgeView adViewArgusInCharge,
      @NonNull TextView adViewArgusInChargeContent, @NonNull BadgeView adViewArgusNotInCharge,
      @NonNull TextView adViewArgusNotInChargeContent, @NonNull TextView adViewArgusTitle,
      @NonNull TextView adViewVehicleBrandDefinition, @NonNull ImageView adViewVehicleModalLogo,
      @NonNull BrikkeButton backButton) {
    this.rootView = rootView;
    this.adViewArgusContainer = adViewArgusContainer;
    this.adViewArgusInCharge = adViewArgusInCharge;
    this.adViewArgusInChargeContent = adViewArgusInChargeContent;
    this.adViewArgusNotInCharge = adViewArgusNotInCharge;
    this.adViewArgusNotInChargeContent = adViewArgusNotInChargeContent;
    this.adViewArgusTitle = adViewArgusTitle;
    this.adViewVehicleBrandDefinition = adViewVehicleBrandDefinition;
    this.adViewVehicleModalLogo = adViewVehicleModalLogo;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleArgusModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleArgusModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to build fitting LayoutParams; the
    // add happens below if asked for.
    View root = inflater.inflate(R.layout.adview_vehicle_argus_modal_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleArgusModalFragmentBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    ConstraintLayout adViewArgusContainer = (ConstraintLayout) rootView;
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.adViewArgusInCharge;
      // A view of another class under this id fails at this assignment with ClassCastException
      // rather than producing null.
      BadgeView adViewArgusInCharge = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusInCharge == null) {
        break missingId;
      }
      id = R.id.adViewArgusInChargeContent;
      TextView adViewArgusInChargeContent = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusInChargeContent == null) {
        break missingId;
      }
      id = R.id.adViewArgusNotInCharge;
      BadgeView adViewArgusNotInCharge = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusNotInCharge == null) {
        break missingId;
      }
      id = R.id.adViewArgusNotInChargeContent;
      TextView adViewArgusNotInChargeContent = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusNotInChargeContent == null) {
        break missingId;
      }
      id = R.id.adViewArgusTitle;
      TextView adViewArgusTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusTitle == null) {
        break missingId;
      }
      id = R.id.adViewVehicleBrandDefinition;
      TextView adViewVehicleBrandDefinition = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleBrandDefinition == null) {
        break missingId;
      }
      id = R.id.adViewVehicleModalLogo;
      ImageView adViewVehicleModalLogo = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleModalLogo == null) {
        break missingId;
      }
      id = R.id.backButton;
      // The final lookup; a root lacking only this button still fails the whole bind.
      BrikkeButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Cast again for rootView; it is the same object as adViewArgusContainer.
      return new AdviewVehicleArgusModalFragmentBinding((ConstraintLayout) rootView,
          adViewArgusContainer, adViewArgusInCharge, adViewArgusInChargeContent,
          adViewArgusNotInCharge, adViewArgusNotInChargeContent, adViewArgusTitle,
          adViewVehicleBrandDefinition, adViewVehicleModalLogo, backButton);
    }
    // Converts the numeric id into its package:type/entry name, such as package:id/backButton, so
    // the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
