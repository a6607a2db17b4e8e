/*
 * Binds the default holidays ad card layout, a ConstraintLayout root holding an image and an
 * included badges block. Unlike the card binding that inflates into its parent, inflate creates a
 * standalone root. bind finds the badges view first and wraps it in
 * ListingFenneZoCardIncludeBadgesBinding, then finds the image.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.libraries.listing.holidays.R;

public final class ListingFenneZoCardDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListingFenneZoCardIncludeBadgesBinding badges;

  @NonNull
  public final ShapeableImageView image;

  public ListingFenneZoCardDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListingFenneZoCardIncludeBadgesBinding badges,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.badges = badges;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingFenneZoCardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFenneZoCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is done separately,
    // and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.listing_holidays_ad_card_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFenneZoCardDefaultBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // Binding the include also requires its featured and urgent TextViews and a LinearLayout
      // root, so a badges view lacking those throws from the nested bind.
      ListingFenneZoCardIncludeBadgesBinding badgesBinding = ListingFenneZoCardIncludeBadgesBinding.bind(badges);

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListingFenneZoCardDefaultBinding((ConstraintLayout) rootView, badgesBinding,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
