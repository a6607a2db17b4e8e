/*
 * Binds the adoptions_featured_card_illustration layout: a ConstraintLayout root holding a single
 * SimpleDraweeView. inflate inflates the view unattached, optionally adds it to parent, then hands
 * the root to bind. bind returns the binding only if the image is found.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.premium.R;

/**
 * A view binding for the adoptions_featured_card_illustration.xml layout.
 */
public final class AdoptionsFeaturedCardIllustrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView featuredCardImage;

  private AdoptionsFeaturedCardIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView featuredCardImage) {
    this.rootView = rootView;
    this.featuredCardImage = featuredCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsFeaturedCardIllustrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptionsFeaturedCardIllustrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses parent for layout params. The addView call below does the
    // attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.adoptions_featured_card_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsFeaturedCardIllustrationBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a miss always reports featuredCardImage through the shared
    // error path after the block.
    missingId: {
      id = R.id.featuredCardImage;
      SimpleDraweeView featuredCardImage = (SimpleDraweeView) rootView.findViewById(id);
      if (featuredCardImage == null) {
        break missingId;
      }

      return new AdoptionsFeaturedCardIllustrationBinding((ConstraintLayout) rootView,
          featuredCardImage);
    }
    // The id is converted to its resource name for the message before the NullPointerException is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
