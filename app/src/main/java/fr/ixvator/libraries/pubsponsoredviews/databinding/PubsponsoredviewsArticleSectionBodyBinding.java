/*
 * Holds the single required text view of one layout. inflate adds the layout's views into the
 * caller's parent and then passes that parent to bind, so the parent becomes the binding root.
 * bind alone can wrap a tree that already holds the views.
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

public final class PubsponsoredviewsArticleSectionBodyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sponsoredSectionBodyTextView;

  public PubsponsoredviewsArticleSectionBodyBinding(@NonNull View rootView,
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
  public static PubsponsoredviewsArticleSectionBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check throws with the message "parent" before
    // inflating anything.
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pubsponsoredviews_article_section_body, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsoredSectionBodyTextView;
      TextView sponsoredSectionBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionBodyTextView == null) {
        break missingId;
      }
      return new PubsponsoredviewsArticleSectionBodyBinding(rootView, sponsoredSectionBodyTextView
          );
    }
    // Reached only through the break, with id naming the view that was not found. The message
    // carries its full resource name, ending in id/sponsoredSectionBodyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
