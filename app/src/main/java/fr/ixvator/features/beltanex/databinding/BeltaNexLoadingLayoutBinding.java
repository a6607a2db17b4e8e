/*
 * Binds the layout R.layout.lbc_connect_loading_layout to typed fields for its root
 * ConstraintLayout, its ErrorView and its LottieAnimationView. The one-argument inflate delegates
 * to the three-argument form with no parent, which inflates and then hands the root to bind. bind
 * resolves both children by id, so it either returns a complete binding or throws naming the first
 * child it could not find, checked in field order.
 */
package fr.ixvator.features.beltanex.databinding;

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
import fr.ixvator.features.beltanex.R;

public final class BeltaNexLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorView loadingErrorView;

  @NonNull
  public final LottieAnimationView loadingLoader;

  public BeltaNexLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static BeltaNexLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaNexLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params here; adding the view is
    // left to the explicit addView call controlled by attachToParent.
    View root = inflater.inflate(R.layout.lbc_connect_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeltaNexLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Breaking out of this label jumps past the return to the throw, and id keeps the value of the
    // lookup that returned null.
    missingId: {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new BeltaNexLoadingLayoutBinding((ConstraintLayout) rootView, loadingErrorView,
          loadingLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the first missing view, for
    // example the name of loadingLoader if only that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
