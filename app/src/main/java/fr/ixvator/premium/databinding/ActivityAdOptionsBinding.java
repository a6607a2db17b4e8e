/*
 * Binds the activity_ad_options layout, whose root FrameLayout is itself the fragment container.
 * inflate inflates the view unattached, adds it to parent only when asked, then calls bind. bind
 * wraps the root, so rootView and adoptionsFragmentContainer hold the same object.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.premium.R;

import java.util.Objects;

/**
 * A view binding for the activity_ad_options.xml layout.
 */
public final class ActivityAdOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adoptionsFragmentContainer;

  private ActivityAdOptionsBinding(@NonNull FrameLayout rootView,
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
    // Passing false stops the inflater from attaching, so attachment happens only through addView
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ad_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdOptionsBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming rootView, rather than later inside the
    // casts.
    Objects.requireNonNull(rootView, "rootView");

    // The container is the root view itself, so no findViewById lookup is needed. A root that is
    // not a FrameLayout makes this cast throw ClassCastException.
    FrameLayout adoptionsFragmentContainer = (FrameLayout) rootView;

    return new ActivityAdOptionsBinding((FrameLayout) rootView, adoptionsFragmentContainer);
  }
}
