/*
 * Binds a logo layout whose card view and logo image are both required. inflate adds the layout
 * into the caller's parent and binds that parent, so the parent is the root. bind checks the card
 * view first, then the logo, and returns only when both are found.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.pubsponsoredviews.R;

public final class PubsponsoredviewsArticleSectionLogoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView sponsoredSectionCardView;

  @NonNull
  public final SimpleDraweeView sponsoredSectionLogo;

  public PubsponsoredviewsArticleSectionLogoBinding(@NonNull View rootView,
      @NonNull CardView sponsoredSectionCardView,
      @NonNull SimpleDraweeView sponsoredSectionLogo) {
    this.rootView = rootView;
    this.sponsoredSectionCardView = sponsoredSectionCardView;
    this.sponsoredSectionLogo = sponsoredSectionLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionLogoBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pubsponsoredviews_article_section_logo, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each required lookup sets id before searching, so a break always leaves id pointing at the
      // view that was missing.
      id = R.id.sponsoredSectionCardView;
      CardView sponsoredSectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionCardView == null) {
        break missingId;
      }

      // Not reached when the card view is missing, so with both absent the error names the card
      // view only.
      id = R.id.sponsoredSectionLogo;
      SimpleDraweeView sponsoredSectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionLogo == null) {
        break missingId;
      }

      return new PubsponsoredviewsArticleSectionLogoBinding(rootView, sponsoredSectionCardView,
          sponsoredSectionLogo);
    }
    // Resolves the failing id to its resource name, for example one ending in
    // id/sponsoredSectionLogo when only the logo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
