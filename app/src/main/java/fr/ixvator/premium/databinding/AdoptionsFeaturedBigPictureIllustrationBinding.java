/*
 * Binds the adoptions_featured_big_picture_illustration layout: a ConstraintLayout root with two
 * SimpleDraweeView image views. inflate inflates the view unattached, optionally adds it to
 * parent, then calls bind. bind finds both images by id and fails with a NullPointerException
 * naming the first one it cannot find.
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
 * A view binding for the adoptions_featured_big_picture_illustration.xml layout.
 */
public final class AdoptionsFeaturedBigPictureIllustrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView featuredBdcFirstCardImage;

  @NonNull
  public final SimpleDraweeView featuredBdcSecondCardImage;

  private AdoptionsFeaturedBigPictureIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView featuredBdcFirstCardImage,
      @NonNull SimpleDraweeView featuredBdcSecondCardImage) {
    this.rootView = rootView;
    this.featuredBdcFirstCardImage = featuredBdcFirstCardImage;
    this.featuredBdcSecondCardImage = featuredBdcSecondCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsFeaturedBigPictureIllustrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptionsFeaturedBigPictureIllustrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so attachToParent alone decides whether addView runs.
    // That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.adoptions_featured_big_picture_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsFeaturedBigPictureIllustrationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run first image, then second image. A miss breaks out with id still set to the
    // id that failed, so the error names exactly that view.
    missingId: {
      id = R.id.featuredBdcFirstCardImage;
      SimpleDraweeView featuredBdcFirstCardImage = (SimpleDraweeView) rootView.findViewById(id);
      if (featuredBdcFirstCardImage == null) {
        break missingId;
      }

      id = R.id.featuredBdcSecondCardImage;
      SimpleDraweeView featuredBdcSecondCardImage = (SimpleDraweeView) rootView.findViewById(id);
      if (featuredBdcSecondCardImage == null) {
        break missingId;
      }

      // Runs only when both images were found. A root that is not a ConstraintLayout makes the
      // cast throw.
      return new AdoptionsFeaturedBigPictureIllustrationBinding((ConstraintLayout) rootView,
          featuredBdcFirstCardImage, featuredBdcSecondCardImage);
    }
    // The missing id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
