/*
 * Binds the skeleton placeholder layout, a ConstraintLayout root with a footer button and a header
 * block. inflate builds the layout detached, optionally adds it to the parent, and then passes it
 * to bind. bind checks the footer and then the header, throwing with the name of the first one
 * missing. It also exposes the root a second time as adviewContainerSkeleton.
 */
package fr.ixvator.libraries.adviewshared.databinding;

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
import fr.ixvator.libraries.adviewshared.R;

public final class AdviewContainerSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout adviewContainerSkeleton;

  @NonNull
  public final SkeletonButton skeletonFooter;

  @NonNull
  public final SkeletonBlock skeletonHeader;

  public AdviewContainerSkeletonBinding(@NonNull ConstraintLayout rootView,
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
    // Detached inflation keeps the parent's layout parameters; the attach flag is applied
    // separately just below.
    View root = inflater.inflate(R.layout.adview_container_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewContainerSkeletonBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found when the block is left early
    int id;
    missingId: {
      // The cast requires the given view to be a ConstraintLayout. Any other view type throws
      // ClassCastException here, before any id is looked up.
      ConstraintLayout adviewContainerSkeleton = (ConstraintLayout) rootView;

      // The footer is searched before the header, so when both are missing the exception names
      // skeleton_footer.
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
    // Reached only through a break, with id still holding the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
