/*
 * Inflates the login loading layout and exposes its root ConstraintLayout together with an error
 * view and a Lottie loader found by ID. The single-argument inflate delegates to the
 * three-argument form, which delegates to bind. bind checks both children before building the
 * binding through the private constructor. Any instance therefore holds two non-null child views,
 * and none can be created another way.
 */
package fr.ixvator.features.legacy.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.legacy.login.R;

public final class LegacyLoginLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView loadingErrorView;

  @NonNull
  public final LottieAnimationView loadingLoader;

  private LegacyLoginLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView loadingErrorView, @NonNull LottieAnimationView loadingLoader) {
    this.rootView = rootView;
    this.loadingErrorView = loadingErrorView;
    this.loadingLoader = loadingLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyLoginLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyLoginLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attachment is always
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.legacy_login_loading_layout, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyLoginLoadingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order: the error view first, then the loader. If both are missing,
      // only loadingErrorView is reported.
      id = R.id.loadingErrorView;
      ErrorView loadingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorView == null) {
        break missingId;
      }

      id = R.id.loadingLoader;
      LottieAnimationView loadingLoader = ViewBindings.findChildViewById(rootView, id);
      if (loadingLoader == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LegacyLoginLoadingLayoutBinding((ConstraintLayout) rootView, loadingErrorView,
          loadingLoader);
    }
    // id still holds the value assigned just before the failed lookup, which is how the right view
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
