/*
 * Binds the ad view skeleton layout. inflate builds it, and bind returns a binding holding the
 * ConstraintLayout root, the same root again as adviewContainerSkeleton, and the footer and header
 * placeholders found by id. The footer is looked up before the header. The first one missing ends
 * bind with a NullPointerException naming its id, so a returned binding has every field non-null.
 */
package fr.ixvator.features.adviewcontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.skeleton.SkeletonBlock;
import fr.ixvator.design.skeleton.SkeletonButton;
import fr.ixvator.features.adviewcontainer.R;

public final class AdviewContainerSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adviewContainerSkeleton;

  @NonNull
  public final SkeletonButton skeletonFooter;

  @NonNull
  public final SkeletonBlock skeletonHeader;

  private AdviewContainerSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adviewContainerSkeleton, @NonNull SkeletonButton skeletonFooter,
      @NonNull SkeletonBlock skeletonHeader) {
    this.rootView = rootView;
    this.adviewContainerSkeleton = adviewContainerSkeleton;
    this.skeletonFooter = skeletonFooter;
    this.skeletonHeader = skeletonHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewContainerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewContainerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_container_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewContainerSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as adviewContainerSkeleton, so this cast runs before any id check and
      // fails with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout adviewContainerSkeleton = (ConstraintLayout) rootView;

      // id is assigned before each lookup so the message after the block names the view that was
      // missing. For example, if the footer is found but the header is not, id still holds
      // R.id.skeleton_header when break runs.
      id = R.id.skeleton_footer;
      SkeletonButton skeletonFooter = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFooter == null) {
        break missingId;
      }
      id = R.id.skeleton_header;
      SkeletonBlock skeletonHeader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeader == null) {
        break missingId;
      }
      return new AdviewContainerSkeletonBinding((ConstraintLayout) rootView,
          adviewContainerSkeleton, skeletonFooter, skeletonHeader);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
