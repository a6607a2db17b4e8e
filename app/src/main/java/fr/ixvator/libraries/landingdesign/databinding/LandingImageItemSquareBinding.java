/*
 * Binds landing_image_item_square, a ConstraintLayout with a SimpleDraweeView thumbnail and a
 * title TextView. It uses the same imageThumb and imageTitle ids and field types as the portrait
 * item binding, and differs only in the layout it inflates. bind either returns a binding with
 * both children set or throws.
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

public final class LandingImageItemSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imageThumb;

  @NonNull
  public final TextView imageTitle;

  private LandingImageItemSquareBinding(@NonNull ConstraintLayout rootView,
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
  public static LandingImageItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingImageItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call returns the new root because attachToRoot is false; parent serves only for
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.landing_image_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingImageItemSquareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one not found.
    int id;
    // Lookups stop at the first miss. If imageThumb is found but imageTitle is not, id holds
    // R.id.imageTitle when control leaves the block.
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

      // Only reached when both lookups succeed. The cast to ConstraintLayout throws if the layout
      // root has another type.
      return new LandingImageItemSquareBinding((ConstraintLayout) rootView, imageThumb, imageTitle);
    }
    // getResourceName converts the failing id into "package:id/name" text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
