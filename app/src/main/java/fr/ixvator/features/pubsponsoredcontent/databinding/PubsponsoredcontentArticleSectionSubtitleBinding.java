/*
 * Holds a typed reference to the single TextView of a subtitle section layout. An instance is
 * created either through inflate, which adds the layout to a parent and binds that parent, or
 * directly through bind on an existing view. The private constructor keeps both paths behind the
 * id check.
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

public final class PubsponsoredcontentArticleSectionSubtitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView articleSectionSubtitleTextView;

  private PubsponsoredcontentArticleSectionSubtitleBinding(@NonNull View rootView,
      @NonNull TextView articleSectionSubtitleTextView) {
    this.rootView = rootView;
    this.articleSectionSubtitleTextView = articleSectionSubtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pubsponsoredcontent_article_section_subtitle, parent);
    return bind(parent);
  }

  /**
   * Succeeds only if a TextView with the subtitle id is found under rootView. Otherwise it throws
   * a NullPointerException naming that id instead of returning null, so callers need no null check
   * on the result.
   */
  @NonNull
  public static PubsponsoredcontentArticleSectionSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleSectionSubtitleTextView;
      TextView articleSectionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionSubtitleTextView == null) {
        break missingId;
      }

      return new PubsponsoredcontentArticleSectionSubtitleBinding((View) rootView,
          articleSectionSubtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
