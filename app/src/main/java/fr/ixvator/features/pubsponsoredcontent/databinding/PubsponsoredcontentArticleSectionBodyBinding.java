/*
 * Binds a section layout that holds a single TextView, so callers reach that text view through a
 * typed field rather than by id. inflate adds the layout into a given parent and then binds the
 * parent itself. bind alone works on a view that already contains the layout. Both paths end in
 * the same id lookup, which throws if the text view is absent.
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

public final class PubsponsoredcontentArticleSectionBodyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView articleSectionBodyTextView;

  private PubsponsoredcontentArticleSectionBodyBinding(@NonNull View rootView,
      @NonNull TextView articleSectionBodyTextView) {
    this.rootView = rootView;
    this.articleSectionBodyTextView = articleSectionBodyTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionBodyBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate call attaches the layout to it, so the binding root
    // becomes the parent rather than a new view.
    inflater.inflate(R.layout.pubsponsoredcontent_article_section_body, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleSectionBodyTextView;
      TextView articleSectionBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionBodyTextView == null) {
        break missingId;
      }

      return new PubsponsoredcontentArticleSectionBodyBinding((View) rootView,
          articleSectionBodyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
