/*
 * Binds the single required description text view of one layout. inflate puts the layout's views
 * inside the caller's parent and returns bind(parent), making the parent the root this binding
 * reports. bind can be called directly when the views are already attached.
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

public final class PubsponsoredviewsArticleSectionDescriptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sponsoredSectionDescriptionTextView;

  public PubsponsoredviewsArticleSectionDescriptionBinding(@NonNull View rootView,
      @NonNull TextView sponsoredSectionDescriptionTextView) {
    this.rootView = rootView;
    this.sponsoredSectionDescriptionTextView = sponsoredSectionDescriptionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pubsponsoredviews_article_section_description, parent);
    // bind runs on parent rather than on a value returned by inflate, because the views were added
    // to parent and bind searches below its root.
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared throw below, with id set to
    // the view being sought.
    missingId: {
      id = R.id.sponsoredSectionDescriptionTextView;
      TextView sponsoredSectionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionDescriptionTextView == null) {
        break missingId;
      }
      return new PubsponsoredviewsArticleSectionDescriptionBinding(rootView,
          sponsoredSectionDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
