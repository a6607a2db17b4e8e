/*
 * View binding for the p2p_transaction_activity layout. Both inflate overloads end in bind, which
 * also accepts a view inflated elsewhere, so the binding's view lookup lives in one place.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.pelrotix.R;

/**
 * The layout's root is itself the content FrameLayout, so rootView and pelroTixContent are
 * the same view.
 */
public final class PelroTixActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pelroTixContent;

  private PelroTixActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pelroTixContent) {
    this.rootView = rootView;
    this.pelroTixContent = pelroTixContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelroTixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelroTixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching is
    // done by hand below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.p2p_transaction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelroTixActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout pelroTixContent = (FrameLayout) rootView;

    return new PelroTixActivityBinding((FrameLayout) rootView, pelroTixContent);
  }
}
