/*
 * Connects the urgent card illustration layout to its one image, a Fresco SimpleDraweeView held in
 * urgentCardImage. Callers get an instance either from inflate, which builds the tree and then
 * calls bind, or from bind on a root they already have. bind fails with a NullPointerException
 * naming the ID if the image is missing, and getRoot returns the ConstraintLayout top view.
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
 * ViewBinding implementation for layout adoptions_urgent_card_illustration.xml
 */
public final class AdoptionsUrgentCardIllustrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView urgentCardImage;

  private AdoptionsUrgentCardIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView urgentCardImage) {
    this.rootView = rootView;
    this.urgentCardImage = urgentCardImage;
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
  public static AdoptionsUrgentCardIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root carries no container layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsUrgentCardIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment is deferred to addView below so bind sees the layout's own root rather than the
    // parent; that branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.adoptions_urgent_card_illustration, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsUrgentCardIllustrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.urgentCardImage;
      SimpleDraweeView urgentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (urgentCardImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind is given a root of
      // another type.
      return new AdoptionsUrgentCardIllustrationBinding((ConstraintLayout) rootView,
          urgentCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
