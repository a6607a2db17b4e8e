/*
 * Binds the contactform_realestate_create_rental_profile layout, which exposes a single ChipView
 * besides its ConstraintLayout root. Each inflate overload delegates to bind. bind builds the
 * binding only when the chip is found; otherwise it throws, naming that id.
 */
package fr.ixvator.features.contactform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.contactform.R;

public final class ContactformRealestateCreateRentalProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipView chipViewNew;

  private ContactformRealestateCreateRentalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipView chipViewNew) {
    this.rootView = rootView;
    this.chipViewNew = chipViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactformRealestateCreateRentalProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView attaches the root once if
   * attachToParent is set, which then needs a non-null parent.
   */
  @NonNull
  public static ContactformRealestateCreateRentalProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contactform_realestate_create_rental_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactformRealestateCreateRentalProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // With only one lookup, a break here can only report R.id.chipViewNew.
    missingId: {
      id = R.id.chipViewNew;
      ChipView chipViewNew = ViewBindings.findChildViewById(rootView, id);
      if (chipViewNew == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ContactformRealestateCreateRentalProfileBinding((ConstraintLayout) rootView,
          chipViewNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
