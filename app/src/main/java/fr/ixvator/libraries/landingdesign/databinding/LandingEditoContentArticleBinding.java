/*
 * Binds the landing_edito_content_article layout to typed references for its ConstraintLayout
 * root, the articleContent and articleTitle text views and the articleImage WrapContentDraweeView.
 * inflate builds the tree and hands the root to bind, which looks up content, image and title in
 * that order. The first missing view stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.fresco.WrapContentDraweeView;
import fr.ixvator.libraries.landingdesign.R;

public final class LandingEditoContentArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleContent;

  @NonNull
  public final WrapContentDraweeView articleImage;

  @NonNull
  public final TextView articleTitle;

  private LandingEditoContentArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleContent, @NonNull WrapContentDraweeView articleImage,
      @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingEditoContentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingEditoContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through addView below; the parent, if
    // any, still supplies layout params.
    View root = inflater.inflate(R.layout.landing_edito_content_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingEditoContentArticleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.articleContent;
      TextView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        // A missing articleContent is reported before the image and title are looked up at all.
        break missingId;
      }

      id = R.id.articleImage;
      WrapContentDraweeView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new LandingEditoContentArticleBinding((ConstraintLayout) rootView, articleContent,
          articleImage, articleTitle);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
