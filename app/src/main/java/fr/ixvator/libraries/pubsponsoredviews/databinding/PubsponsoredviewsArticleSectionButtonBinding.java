/*
 * Wraps one layout whose only required view is a BrikkeButton. inflate appends the layout's views
 * to the given parent and binds against that parent, so getRoot later returns the parent. bind may
 * also be used on its own for views already in the tree.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.pubsponsoredviews.R;

public final class PubsponsoredviewsArticleSectionButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BrikkeButton sponsoredSectionButtonButton;

  public PubsponsoredviewsArticleSectionButtonBinding(@NonNull View rootView,
      @NonNull BrikkeButton sponsoredSectionButtonButton) {
    this.rootView = rootView;
    this.sponsoredSectionButtonButton = sponsoredSectionButtonButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the new views to parent, so
    // calling it twice on one parent adds the views twice.
    inflater.inflate(R.layout.pubsponsoredviews_article_section_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsoredSectionButtonButton;
      BrikkeButton sponsoredSectionButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionButtonButton == null) {
        break missingId;
      }
      return new PubsponsoredviewsArticleSectionButtonBinding(rootView, sponsoredSectionButtonButton
          );
    }
    // The lookup failed, so id still holds the button's id and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
