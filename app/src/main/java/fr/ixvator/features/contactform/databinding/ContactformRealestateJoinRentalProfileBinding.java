/*
 * Binds the contactform_realestate_join_rental_profile layout, exposing its ConstraintLayout root,
 * an image view and a text view as final fields. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing root to bind. Both paths reach the private constructor
 * only after each child has been found. The lookup order, image first and then text, decides which
 * id the exception reports when both are missing.
 */
package fr.ixvator.features.contactform.databinding;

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

import fr.ixvator.features.contactform.R;

public final class ContactformRealestateJoinRentalProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final TextView textViewJoinRentalProfile;

  private ContactformRealestateJoinRentalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMore, @NonNull TextView textViewJoinRentalProfile) {
    this.rootView = rootView;
    this.imageViewMore = imageViewMore;
    this.textViewJoinRentalProfile = textViewJoinRentalProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactformRealestateJoinRentalProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactformRealestateJoinRentalProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below attaches the root once,
    // and only when attachToParent is set; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.contactform_realestate_join_rental_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactformRealestateJoinRentalProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.textViewJoinRentalProfile;
      TextView textViewJoinRentalProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoinRentalProfile == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // rather than the missing-view exception.
      return new ContactformRealestateJoinRentalProfileBinding((ConstraintLayout) rootView,
          imageViewMore, textViewJoinRentalProfile);
    }
    // Resolves the numeric id back to its resource name so the error message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
