/*
 * Binds the views of a header layout: a card view and a logo image that must be present, plus an
 * image view and a header image that may be absent. inflate adds the layout into the caller's
 * parent and binds against it. bind fills the fields in one pass and fails on the first required
 * view it cannot find.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.pubsponsoredviews.R;

public final class PubsponsoredviewsArticleSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView sponsoredSectionCardView;

  /**
   * Null when the bound tree has no view with this id, so callers must test it before use.
   */
  @Nullable
  public final ImageView sponsoredSectionHeader;

  @Nullable
  public final SimpleDraweeView sponsoredSectionHeaderImage;

  @NonNull
  public final SimpleDraweeView sponsoredSectionHeaderLogo;

  public PubsponsoredviewsArticleSectionHeaderBinding(@NonNull View rootView,
      @NonNull CardView sponsoredSectionCardView, @Nullable ImageView sponsoredSectionHeader,
      @Nullable SimpleDraweeView sponsoredSectionHeaderImage,
      @NonNull SimpleDraweeView sponsoredSectionHeaderLogo) {
    this.rootView = rootView;
    this.sponsoredSectionCardView = sponsoredSectionCardView;
    this.sponsoredSectionHeader = sponsoredSectionHeader;
    this.sponsoredSectionHeaderImage = sponsoredSectionHeaderImage;
    this.sponsoredSectionHeaderLogo = sponsoredSectionHeaderLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    // The layout's views join parent's children, so parent is the root that getRoot returns.
    inflater.inflate(R.layout.pubsponsoredviews_article_section_header, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsoredSectionCardView;
      CardView sponsoredSectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionCardView == null) {
        break missingId;
      }

      // Optional lookups leave id untouched and never break, so a missing header view or header
      // image only yields a null field.
      ImageView sponsoredSectionHeader = ViewBindings.findChildViewById(rootView, R.id.sponsoredSectionHeader);

      SimpleDraweeView sponsoredSectionHeaderImage = ViewBindings.findChildViewById(rootView, R.id.sponsoredSectionHeaderImage);

      // Checked after the card view, so when both required views are missing the message names the
      // card view.
      id = R.id.sponsoredSectionHeaderLogo;
      SimpleDraweeView sponsoredSectionHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionHeaderLogo == null) {
        break missingId;
      }

      return new PubsponsoredviewsArticleSectionHeaderBinding(rootView, sponsoredSectionCardView,
          sponsoredSectionHeader, sponsoredSectionHeaderImage, sponsoredSectionHeaderLogo);
    }
    // id holds whichever required lookup failed, giving a message ending in
    // id/sponsoredSectionCardView or id/sponsoredSectionHeaderLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
