/*
 * Turns the real_estate_activity layout into a typed handle. inflate builds the view tree and
 * passes its root to bind, which casts that root to FrameLayout. That one view is stored as both
 * rootView and realEstateContainer, so getRoot and the container refer to the same FrameLayout.
 */
package fr.ixvator.features.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.realestate.R;

public final class RealEstateActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout realEstateContainer;

  public RealEstateActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout realEstateContainer) {
    this.rootView = rootView;
    this.realEstateContainer = realEstateContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without attaching the view. Attaching happens just below, so a caller passing attachToParent
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.real_estate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    FrameLayout realEstateContainer = (FrameLayout) rootView;

    return new RealEstateActivityBinding((FrameLayout) rootView, realEstateContainer);
  }
}
