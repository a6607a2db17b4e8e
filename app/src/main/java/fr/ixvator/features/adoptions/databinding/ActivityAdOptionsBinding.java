/*
 * Wraps the activity_ad_options layout so that callers get its root FrameLayout as typed fields
 * instead of looking it up by id. Both inflate overloads end in bind, which casts the root and
 * stores it twice, because the root also serves as the container for adoption fragments.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adoptions.R;

public final class ActivityAdOptionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adoptionsFragmentContainer;

  public ActivityAdOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adoptionsFragmentContainer) {
    this.rootView = rootView;
    this.adoptionsFragmentContainer = adoptionsFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the return value as
    // the inflated view, because with attach set to true LayoutInflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_ad_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdOptionsBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null argument is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the fragment container.
    FrameLayout adoptionsFragmentContainer = (FrameLayout) rootView;

    // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
    return new ActivityAdOptionsBinding((FrameLayout) rootView, adoptionsFragmentContainer);
  }
}
