/*
 * Gives typed access to the BrikkeButton in a section layout. inflate requires a parent, adds the
 * layout into it and binds that parent, so getRoot returns the caller's own container. bind can
 * also be called directly on a view that already holds the layout.
 */
package fr.ixvator.features.pubsponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.pubsponsoredcontent.R;

import java.util.Objects;

public final class PubsponsoredcontentArticleSectionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BrikkeButton articleSectionButtonButton;

  private PubsponsoredcontentArticleSectionButtonBinding(@NonNull View rootView,
      @NonNull BrikkeButton articleSectionButtonButton) {
    this.rootView = rootView;
    this.articleSectionButtonButton = articleSectionButtonButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pubsponsoredcontent_article_section_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when the button is not found under rootView. Control then
    // falls to the code below, which turns the id still held in id into a resource name for the
    // NullPointerException message.
    missingId: {
      id = R.id.articleSectionButtonButton;
      BrikkeButton articleSectionButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionButtonButton == null) {
        break missingId;
      }

      return new PubsponsoredcontentArticleSectionButtonBinding((View) rootView,
          articleSectionButtonButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
