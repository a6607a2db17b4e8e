/*
 * Exposes the two image views of a section header layout, a main image and a logo, both
 * SimpleDraweeView instances. inflate attaches the layout to a required parent and binds that
 * parent. bind resolves both ids before building the object, so a binding never exists with only
 * one of them.
 */
package fr.ixvator.features.pubsponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.pubsponsoredcontent.R;

import java.util.Objects;

public final class PubsponsoredcontentArticleSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView articleSectionHeaderImage;

  @NonNull
  public final SimpleDraweeView articleSectionHeaderLogo;

  private PubsponsoredcontentArticleSectionHeaderBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView articleSectionHeaderImage,
      @NonNull SimpleDraweeView articleSectionHeaderLogo) {
    this.rootView = rootView;
    this.articleSectionHeaderImage = articleSectionHeaderImage;
    this.articleSectionHeaderLogo = articleSectionHeaderLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pubsponsoredcontent_article_section_header, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are looked up in order, image first and then logo. id is reassigned before each
      // lookup, so when one view is missing, the break leaves that view's id in id. For example,
      // if the image is found but the logo is not, the exception names the logo id.
      id = R.id.articleSectionHeaderImage;
      SimpleDraweeView articleSectionHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionHeaderImage == null) {
        break missingId;
      }

      id = R.id.articleSectionHeaderLogo;
      SimpleDraweeView articleSectionHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionHeaderLogo == null) {
        break missingId;
      }

      return new PubsponsoredcontentArticleSectionHeaderBinding((View) rootView,
          articleSectionHeaderImage, articleSectionHeaderLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
