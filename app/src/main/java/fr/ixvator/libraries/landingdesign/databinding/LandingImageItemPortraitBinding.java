/*
 * Binds landing_image_item_portrait, a ConstraintLayout with a Fresco SimpleDraweeView thumbnail
 * and a title TextView. inflate creates the tree and passes its root to bind, which resolves both
 * children by id and returns a complete binding, or throws if either child is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.landingdesign.R;

public final class LandingImageItemPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imageThumb;

  @NonNull
  public final TextView imageTitle;

  private LandingImageItemPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageThumb, @NonNull TextView imageTitle) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
    this.imageTitle = imageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingImageItemPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingImageItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item layout params sized for that parent,
    // yet leaves it detached. This suits a list container that attaches the view itself.
    View root = inflater.inflate(R.layout.landing_image_item_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingImageItemPortraitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one not found.
    int id;
    // imageThumb is looked up before imageTitle. If both are missing, the exception names
    // imageThumb, because the first break happens with id still on it.
    missingId: {
      id = R.id.imageThumb;
      SimpleDraweeView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new LandingImageItemPortraitBinding((ConstraintLayout) rootView, imageThumb,
          imageTitle);
    }
    // The exception message carries the resource name of the id that failed, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
