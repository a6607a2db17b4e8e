/*
 * Binds the multiple-ad activity layout. inflate builds the view tree and bind finds the
 * ViewPager2 by id, returning a binding that also exposes the ConstraintLayout root. The pager is
 * the only child that is looked up; if it is absent, bind throws a NullPointerException carrying
 * the resource name of its id.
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
import androidx.viewpager2.widget.ViewPager2;

import fr.ixvator.features.adviewcontainer.R;

public final class AdviewContainerMultipleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 adViewPager;

  @NonNull
  public final ConstraintLayout loaderContainer;

  private AdviewContainerMultipleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 adViewPager, @NonNull ConstraintLayout loaderContainer) {
    this.rootView = rootView;
    this.adViewPager = adViewPager;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewContainerMultipleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewContainerMultipleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so bind gets the inflated root; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.adview_container_multiple_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewContainerMultipleActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adViewPager;
      ViewPager2 adViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adViewPager == null) {
        break missingId;
      }

      // loaderContainer is the root view itself, not a child, so both fields point at the same
      // ConstraintLayout and this step cannot fail on a missing id.
      ConstraintLayout loaderContainer = (ConstraintLayout) rootView;

      return new AdviewContainerMultipleActivityBinding((ConstraintLayout) rootView, adViewPager,
          loaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
