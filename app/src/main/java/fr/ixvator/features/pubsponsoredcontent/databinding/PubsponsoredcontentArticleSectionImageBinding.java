/*
 * Binds a section layout that shows one image through a SimpleDraweeView, exposed as a final field
 * alongside the root view. inflate places the layout inside a required parent and binds that
 * parent, so the root is the caller's container. bind on its own checks that the image view exists
 * under the given root.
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

public final class PubsponsoredcontentArticleSectionImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView articleSectionImageSimpleDraweeView;

  private PubsponsoredcontentArticleSectionImageBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView articleSectionImageSimpleDraweeView) {
    this.rootView = rootView;
    this.articleSectionImageSimpleDraweeView = articleSectionImageSimpleDraweeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionImageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pubsponsoredcontent_article_section_image, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleSectionImageSimpleDraweeView;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // id. The null check below therefore decides between building the binding and reporting the
      // missing view.
      SimpleDraweeView articleSectionImageSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionImageSimpleDraweeView == null) {
        break missingId;
      }

      return new PubsponsoredcontentArticleSectionImageBinding((View) rootView,
          articleSectionImageSimpleDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
