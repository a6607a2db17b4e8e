/*
 * Binds the carousel image layout's one required child, a SimpleDraweeView, to a typed field.
 * inflate adds the layout's views directly into the given parent and then passes that parent to
 * bind, so the parent itself becomes the binding's root. bind looks the drawee up by id and, if it
 * is absent, throws a NullPointerException that names the missing resource.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.pubsponsoredviews.R;

/**
 * A view binding class for the {@code pubsponsoredviews_carousel_section_image.xml} layout file.
 */
public final class PubsponsoredviewsCarouselSectionImageBinding implements ViewBinding {
  /**
   * The view the lookup started from; after inflate this is the caller's parent, not a separately
   * inflated view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView sponsoredSectionImageSimpleDraweeView;

  public PubsponsoredviewsCarouselSectionImageBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView sponsoredSectionImageSimpleDraweeView) {
    this.rootView = rootView;
    this.sponsoredSectionImageSimpleDraweeView = sponsoredSectionImageSimpleDraweeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsCarouselSectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // parameter name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, so its
    // return value is not needed and parent is bound instead.
    inflater.inflate(R.layout.pubsponsoredviews_carousel_section_image, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsCarouselSectionImageBinding bind(@NonNull View rootView) {
    int id = R.id.sponsoredSectionImageSimpleDraweeView;
    // findChildViewById searches the views below rootView, so an id set on rootView itself would
    // not match.
    SimpleDraweeView sponsoredSectionImageSimpleDraweeView =
        ViewBindings.findChildViewById(rootView, id);
    if (sponsoredSectionImageSimpleDraweeView == null) {
      // getResourceName turns the numeric id into its full resource name, so the message says
      // which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PubsponsoredviewsCarouselSectionImageBinding(rootView,
        sponsoredSectionImageSimpleDraweeView);
  }
}
