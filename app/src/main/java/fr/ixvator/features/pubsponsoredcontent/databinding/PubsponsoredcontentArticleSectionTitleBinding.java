/*
 * Binds a title section layout whose only named view is a TextView. inflate attaches the layout to
 * a required parent before calling bind on that parent, so getRoot returns the parent. bind itself
 * throws a NullPointerException if the text view cannot be found.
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

public final class PubsponsoredcontentArticleSectionTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView articleSectionTitleTextView;

  private PubsponsoredcontentArticleSectionTitleBinding(@NonNull View rootView,
      @NonNull TextView articleSectionTitleTextView) {
    this.rootView = rootView;
    this.articleSectionTitleTextView = articleSectionTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pubsponsoredcontent_article_section_title, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleSectionTitleTextView;
      TextView articleSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionTitleTextView == null) {
        break missingId;
      }

      // rootView is already a View, so the cast changes nothing. The stored root is the view that
      // was searched, which after inflate is the caller's parent rather than a view created by
      // this class.
      return new PubsponsoredcontentArticleSectionTitleBinding((View) rootView,
          articleSectionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
