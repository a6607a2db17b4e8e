/*
 * Binds the required subtitle text view of one layout. inflate places the layout's views inside
 * the caller's parent and binds against that parent, which getRoot then returns. bind can also be
 * used on views that are already attached.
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

public final class PubsponsoredviewsArticleSectionSubtitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sponsoredSectionSubtitleTextView;

  public PubsponsoredviewsArticleSectionSubtitleBinding(@NonNull View rootView,
      @NonNull TextView sponsoredSectionSubtitleTextView) {
    this.rootView = rootView;
    this.sponsoredSectionSubtitleTextView = sponsoredSectionSubtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    // Attaches the views to parent, so no separate root view is created or returned.
    inflater.inflate(R.layout.pubsponsoredviews_article_section_subtitle, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsoredSectionSubtitleTextView;
      TextView sponsoredSectionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionSubtitleTextView == null) {
        break missingId;
      }
      return new PubsponsoredviewsArticleSectionSubtitleBinding(rootView,
          sponsoredSectionSubtitleTextView);
    }
    // Reached only when the lookup returned null, yielding a message that ends in
    // id/sponsoredSectionSubtitleTextView. The String shares the label's name, which Java keeps in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
