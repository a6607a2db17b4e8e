/*
 * Binds the legacy variant of the default holidays ad card: a ConstraintLayout root with an image,
 * a count TextView and an included badges block bound by the legacy badges binding. The
 * one-argument inflate creates an unattached root. The three-argument form inflates with the
 * parent's layout params and attaches the root only when asked. bind resolves badges, count and
 * image in that order and throws for the first one missing.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.libraries.listing.holidays.R;

public final class ListingFenneZoCardDefaultLegacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListingFenneZoCardIncludeBadgesLegacyBinding badges;

  @NonNull
  public final TextView count;

  @NonNull
  public final ShapeableImageView image;

  public ListingFenneZoCardDefaultLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListingFenneZoCardIncludeBadgesLegacyBinding badges, @NonNull TextView count,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.badges = badges;
    this.count = count;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingFenneZoCardDefaultLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFenneZoCardDefaultLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_holidays_ad_card_default_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFenneZoCardDefaultLegacyBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      ListingFenneZoCardIncludeBadgesLegacyBinding badgesBinding = ListingFenneZoCardIncludeBadgesLegacyBinding.bind(badges);

      // Looked up only after badges was found and bound. If badges is absent, the error names
      // badges even when count is also absent.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ListingFenneZoCardDefaultLegacyBinding((ConstraintLayout) rootView,
          badgesBinding, count, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
