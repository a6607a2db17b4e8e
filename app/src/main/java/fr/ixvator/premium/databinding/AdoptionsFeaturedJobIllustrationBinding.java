/*
 * Binds the adoptions_featured_job_illustration layout: a ConstraintLayout root holding one
 * SimpleDraweeView. inflate inflates the view unattached, optionally attaches it to parent, and
 * delegates to bind. bind looks up the image by id and throws when it is absent.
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
 * A view binding for the adoptions_featured_job_illustration.xml layout.
 */
public final class AdoptionsFeaturedJobIllustrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView featuredJobCardImage;

  private AdoptionsFeaturedJobIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView featuredJobCardImage) {
    this.rootView = rootView;
    this.featuredJobCardImage = featuredJobCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsFeaturedJobIllustrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptionsFeaturedJobIllustrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the attachToParent flag decide on addView separately. A true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.adoptions_featured_job_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsFeaturedJobIllustrationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labelled block, so the code after it only runs for a missing
    // featuredJobCardImage.
    missingId: {
      id = R.id.featuredJobCardImage;
      SimpleDraweeView featuredJobCardImage = (SimpleDraweeView) rootView.findViewById(id);
      if (featuredJobCardImage == null) {
        break missingId;
      }

      // Reached only when the image exists. The root is cast to ConstraintLayout, which throws if
      // the layout root has another type.
      return new AdoptionsFeaturedJobIllustrationBinding((ConstraintLayout) rootView,
          featuredJobCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
