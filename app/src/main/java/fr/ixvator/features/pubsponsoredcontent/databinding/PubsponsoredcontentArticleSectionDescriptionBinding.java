/*
 * Wraps a section layout containing one TextView for description text and exposes it as a final
 * field. inflate adds the layout to a required parent and then delegates to bind on that parent,
 * so the parent is stored as the root.
 */
package fr.ixvator.features.pubsponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.pubsponsoredcontent.R;

import java.util.Objects;

public final class PubsponsoredcontentArticleSectionDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView articleSectionDescriptionTextView;

  private PubsponsoredcontentArticleSectionDescriptionBinding(@NonNull View rootView,
      @NonNull TextView articleSectionDescriptionTextView) {
    this.rootView = rootView;
    this.articleSectionDescriptionTextView = articleSectionDescriptionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here, before inflating. Without a parent the layout would not be
    // attached, and bind would have no view to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pubsponsoredcontent_article_section_description, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleSectionDescriptionTextView;
      TextView articleSectionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionDescriptionTextView == null) {
        break missingId;
      }

      return new PubsponsoredcontentArticleSectionDescriptionBinding((View) rootView,
          articleSectionDescriptionTextView);
    }
    // This line is reached only after the lookup misses. getResourceName turns the numeric id into
    // its resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
