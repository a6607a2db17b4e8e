/*
 * Binds the one required drawee image view of an image layout. inflate attaches the layout's views
 * to the caller's parent and binds that parent as the root. bind on its own can wrap an existing
 * tree.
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

public final class PubsponsoredviewsArticleSectionImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView sponsoredSectionImageSimpleDraweeView;

  public PubsponsoredviewsArticleSectionImageBinding(@NonNull View rootView,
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
  public static PubsponsoredviewsArticleSectionImageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull does not stop a null argument at run time.
    // Failing here gives the short message "parent".
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pubsponsoredviews_article_section_image, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view found under this id but of another type throws ClassCastException at this
      // assignment instead of reaching the null check.
      id = R.id.sponsoredSectionImageSimpleDraweeView;
      SimpleDraweeView sponsoredSectionImageSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionImageSimpleDraweeView == null) {
        break missingId;
      }
      return new PubsponsoredviewsArticleSectionImageBinding(rootView,
          sponsoredSectionImageSimpleDraweeView);
    }
    // Only the image view can be missing, so this message always ends in
    // id/sponsoredSectionImageSimpleDraweeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
