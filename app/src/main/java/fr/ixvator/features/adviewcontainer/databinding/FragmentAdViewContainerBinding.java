/*
 * Wraps the fragment_ad_view_container layout, a ConstraintLayout root holding a floating back
 * button and a ViewPager2. Both inflate overloads feed bind, which looks up each child once. bind
 * either returns a complete binding or throws an exception naming the first missing view.
 */
package fr.ixvator.features.adviewcontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixvator.features.adviewcontainer.R;

public final class FragmentAdViewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton adViewBack;

  @NonNull
  public final ViewPager2 adViewPager;

  private FragmentAdViewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton adViewBack, @NonNull ViewPager2 adViewPager) {
    this.rootView = rootView;
    this.adViewBack = adViewBack;
    this.adViewPager = adViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the root the parent's layout params; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ad_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdViewContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Lookups run adViewBack first and adViewPager second, so if both are missing the error
    // reports only adViewBack.
    missingId: {
      id = R.id.adViewBack;
      FloatingActionButton adViewBack = rootView.findViewById(id);
      if (adViewBack == null) {
        break missingId;
      }

      id = R.id.adViewPager;
      ViewPager2 adViewPager = rootView.findViewById(id);
      if (adViewPager == null) {
        break missingId;
      }

      return new FragmentAdViewContainerBinding((ConstraintLayout) rootView, adViewBack,
          adViewPager);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. A missing pager therefore shows as the adViewPager name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
