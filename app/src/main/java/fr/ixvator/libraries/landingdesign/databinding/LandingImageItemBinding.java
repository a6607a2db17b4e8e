/*
 * Binds an image item made of a thumbnail drawee and a title under a ConstraintLayout root. Either
 * inflate overload builds landing_image_item without attaching it and adds the root to the parent
 * only when asked. The root then goes to bind, which resolves imageThumb, then imageTitle, and
 * casts the root.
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

public final class LandingImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imageThumb;

  @NonNull
  public final TextView imageTitle;

  private LandingImageItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LandingImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment off gives the root layout params suited to that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.landing_image_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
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

      // The cast runs only after both children are found, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException rather than the missing-view error.
      return new LandingImageItemBinding((ConstraintLayout) rootView, imageThumb, imageTitle);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
