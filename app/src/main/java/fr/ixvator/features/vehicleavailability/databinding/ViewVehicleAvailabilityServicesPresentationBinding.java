/*
 * Binds the services presentation layout, whose root is a ConstraintLayout, to typed fields for
 * its labels, image and three service cards. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind, and both paths end in bind, which
 * finds every required child or throws. The one-argument inflate creates a detached view, while
 * the three-argument form can also add it to a parent.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.vehicleavailability.R;

public final class ViewVehicleAvailabilityServicesPresentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availabilityLabel;

  @NonNull
  public final TextView cautionLabel;

  @NonNull
  public final TextView firstStepLabel;

  @NonNull
  public final LinearLayoutCompat flexibilityCard;

  @NonNull
  public final ImageView requestAvailabilityImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayoutCompat transactionServiceCard;

  @NonNull
  public final LinearLayoutCompat warrantyServiceCard;

  private ViewVehicleAvailabilityServicesPresentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityLabel, @NonNull TextView cautionLabel,
      @NonNull TextView firstStepLabel, @NonNull LinearLayoutCompat flexibilityCard,
      @NonNull ImageView requestAvailabilityImage, @NonNull TextView titleLabel,
      @NonNull LinearLayoutCompat transactionServiceCard,
      @NonNull LinearLayoutCompat warrantyServiceCard) {
    this.rootView = rootView;
    this.availabilityLabel = availabilityLabel;
    this.cautionLabel = cautionLabel;
    this.firstStepLabel = firstStepLabel;
    this.flexibilityCard = flexibilityCard;
    this.requestAvailabilityImage = requestAvailabilityImage;
    this.titleLabel = titleLabel;
    this.transactionServiceCard = transactionServiceCard;
    this.warrantyServiceCard = warrantyServiceCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleAvailabilityServicesPresentationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehicleAvailabilityServicesPresentationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root view is returned rather than the
    // parent; a parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.view_vehicle_availability_services_presentation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehicleAvailabilityServicesPresentationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block carrying the unmatched id; the lookups run in
    // alphabetical order of field name, so the reported id is the first missing one in that order.
    missingId: {
      id = R.id.availabilityLabel;
      TextView availabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (availabilityLabel == null) {
        break missingId;
      }

      id = R.id.cautionLabel;
      TextView cautionLabel = ViewBindings.findChildViewById(rootView, id);
      if (cautionLabel == null) {
        break missingId;
      }

      id = R.id.firstStepLabel;
      TextView firstStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLabel == null) {
        break missingId;
      }

      id = R.id.flexibilityCard;
      LinearLayoutCompat flexibilityCard = ViewBindings.findChildViewById(rootView, id);
      if (flexibilityCard == null) {
        break missingId;
      }

      id = R.id.requestAvailabilityImage;
      ImageView requestAvailabilityImage = ViewBindings.findChildViewById(rootView, id);
      if (requestAvailabilityImage == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.transactionServiceCard;
      LinearLayoutCompat transactionServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionServiceCard == null) {
        break missingId;
      }

      id = R.id.warrantyServiceCard;
      LinearLayoutCompat warrantyServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (warrantyServiceCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found; a root of another
      // type passes the lookups and then fails here with a ClassCastException.
      return new ViewVehicleAvailabilityServicesPresentationBinding((ConstraintLayout) rootView,
          availabilityLabel, cautionLabel, firstStepLabel, flexibilityCard, requestAvailabilityImage,
          titleLabel, transactionServiceCard, warrantyServiceCard);
    }
    // Example: a root lacking warrantyServiceCard passes seven lookups and breaks with id equal to
    // R.id.warrantyServiceCard, and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
