/*
 * Binds the single required text view of a carousel description layout. inflate places the
 * layout's views into the caller's parent and binds that parent as root. bind works on any tree
 * that already holds the view.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubsponsoredviews.R;

public final class PubsponsoredviewsCarouselSectionDescriptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sponsoredSectionBodyTextView;

  public PubsponsoredviewsCarouselSectionDescriptionBinding(@NonNull View rootView,
      @NonNull TextView sponsoredSectionBodyTextView) {
    this.rootView = rootView;
    this.sponsoredSectionBodyTextView = sponsoredSectionBodyTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsCarouselSectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws with the message "parent" because the annotation alone does not reject null at run
    // time.
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    // Uses the carousel description layout, yet looks up the same sponsoredSectionBodyTextView id
    // that the article body binding uses.
    inflater.inflate(R.layout.pubsponsoredviews_carousel_section_description, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsCarouselSectionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsoredSectionBodyTextView;
      TextView sponsoredSectionBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionBodyTextView == null) {
        break missingId;
      }
      return new PubsponsoredviewsCarouselSectionDescriptionBinding(rootView,
          sponsoredSectionBodyTextView);
    }
    // Reached only when that text view was absent, so the message names
    // id/sponsoredSectionBodyTextView whichever layout supplied the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
