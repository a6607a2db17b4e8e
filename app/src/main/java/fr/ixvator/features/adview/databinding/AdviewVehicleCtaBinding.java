/*
 * Binds the adview_vehicle_cta layout: inflate builds the view tree, and bind checks that the
 * adViewVehicleCta button is present before wrapping the views. The root view doubles as
 * adViewVehicleCtaContainer, so getRoot and that field return the same ConstraintLayout object.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adview.R;

public final class AdviewVehicleCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton adViewVehicleCta;

  @NonNull
  public final ConstraintLayout adViewVehicleCtaContainer;

  private AdviewVehicleCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton adViewVehicleCta,
      @NonNull ConstraintLayout adViewVehicleCtaContainer) {
    this.rootView = rootView;
    this.adViewVehicleCta = adViewVehicleCta;
    this.adViewVehicleCtaContainer = adViewVehicleCtaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, not the parent,
    // so bind receives the expected view.
    View root = inflater.inflate(R.layout.adview_vehicle_cta, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleCtaBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    // Only one lookup can fail in this block, so after a break id is always R.id.adViewVehicleCta.
    missingId: {
      id = R.id.adViewVehicleCta;
      BrikkeButton adViewVehicleCta = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleCta == null) {
        break missingId;
      }

      // Not searched for as a child: the container is the root view itself, so this cast and the
      // one passed below refer to one object.
      ConstraintLayout adViewVehicleCtaContainer = (ConstraintLayout) rootView;

      return new AdviewVehicleCtaBinding((ConstraintLayout) rootView, adViewVehicleCta,
          adViewVehicleCtaContainer);
    }
    // Resolved to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
