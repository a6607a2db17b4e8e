/*
 * Binds the carousel title layout's TextView the same way as the other carousel bindings: inflate
 * attaches the layout's views into the given parent and binds that parent as the root, and bind
 * fails fast when the TextView with the expected id is absent.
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

/**
 * A view binding class for the {@code pubsponsoredviews_carousel_section_title.xml} layout file.
 */
public final class PubsponsoredviewsCarouselSectionTitleBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, so getRoot returns the caller's own
   * container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sponsoredSectionTitleTextView;

  public PubsponsoredviewsCarouselSectionTitleBinding(@NonNull View rootView,
      @NonNull TextView sponsoredSectionTitleTextView) {
    this.rootView = rootView;
    this.sponsoredSectionTitleTextView = sponsoredSectionTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsCarouselSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the parameter name rather than inside the inflater or the
    // lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because parent is non-null; the returned view is ignored and parent is
    // bound instead.
    inflater.inflate(R.layout.pubsponsoredviews_carousel_section_title, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsCarouselSectionTitleBinding bind(@NonNull View rootView) {
    int id = R.id.sponsoredSectionTitleTextView;
    TextView sponsoredSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (sponsoredSectionTitleTextView == null) {
      // The numeric id is converted to its resource name so the exception identifies the missing
      // TextView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PubsponsoredviewsCarouselSectionTitleBinding(rootView, sponsoredSectionTitleTextView);
  }
}
