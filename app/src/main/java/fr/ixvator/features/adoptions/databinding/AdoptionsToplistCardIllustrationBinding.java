/*
 * Connects the top-list card illustration layout to a single typed field, the Fresco
 * SimpleDraweeView that shows its image. The inflate overloads build the tree and pass its root to
 * bind. bind finds that view by ID and throws a NullPointerException naming the ID if it is
 * absent. Otherwise it keeps the view with the ConstraintLayout root returned by getRoot.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.adoptions.R;

/**
 * ViewBinding implementation for layout adoptions_toplist_card_illustration.xml
 */
public final class AdoptionsToplistCardIllustrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fresco image view; images are normally given to it as a URI through setImageURI.
   */
  @NonNull
  public final SimpleDraweeView topListCardImage;

  private AdoptionsToplistCardIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView topListCardImage) {
    this.rootView = rootView;
    this.topListCardImage = topListCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsToplistCardIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsToplistCardIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached even when a parent is given, so the layout's own root comes back and the
    // parent only supplies layout params; the manual addView then needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adoptions_toplist_card_illustration, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsToplistCardIllustrationBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labelled block has a single exit: a null lookup skips the return
    // and reaches the error path.
    missingId: {
      id = R.id.topListCardImage;
      SimpleDraweeView topListCardImage = ViewBindings.findChildViewById(rootView, id);
      if (topListCardImage == null) {
        break missingId;
      }

      return new AdoptionsToplistCardIllustrationBinding((ConstraintLayout) rootView,
          topListCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
