/*
 * Binds the required title text view of one layout. inflate adds the layout's views to the
 * caller's parent and then binds that parent, so the parent becomes the root. bind alone can wrap
 * an existing tree holding the view.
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

public final class PubsponsoredviewsArticleSectionTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sponsoredSectionTitleTextView;

  public PubsponsoredviewsArticleSectionTitleBinding(@NonNull View rootView,
      @NonNull TextView sponsoredSectionTitleTextView) {
    this.rootView = rootView;
    this.sponsoredSectionTitleTextView = sponsoredSectionTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate or the view passed to bind, never a separate inflated
    // view.
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit null check since @NonNull is only an annotation. It throws before the inflater
    // touches the parent.
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pubsponsoredviews_article_section_title, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsoredSectionTitleTextView;
      TextView sponsoredSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionTitleTextView == null) {
        break missingId;
      }
      return new PubsponsoredviewsArticleSectionTitleBinding(rootView,
          sponsoredSectionTitleTextView);
    }
    // The only way here is the break, so the message always names sponsoredSectionTitleTextView by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
