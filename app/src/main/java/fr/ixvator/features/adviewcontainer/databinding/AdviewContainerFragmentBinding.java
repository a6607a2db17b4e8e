/*
 * Inflates the ad view container fragment layout and keeps its root ConstraintLayout and its
 * ViewPager2 child together, so callers reach both without looking them up again. Both inflate
 * overloads end in bind, which finds the pager by id and fails at once if it is absent.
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

public final class AdviewContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 adViewPager;

  private AdviewContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 adViewPager) {
    this.rootView = rootView;
    this.adViewPager = adViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so the result
    // is always the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adview_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewContainerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below with id
    // still set to the id that was not found. The cast assumes the layout's root is a
    // ConstraintLayout; any other root type throws ClassCastException.
    missingId: {
      id = R.id.adViewPager;
      ViewPager2 adViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adViewPager == null) {
        break missingId;
      }

      return new AdviewContainerFragmentBinding((ConstraintLayout) rootView, adViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
