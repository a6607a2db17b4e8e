/*
 * Binds the launcher screen layout: a ConstraintLayout root with an error view and a Lottie loader
 * animation. Both inflate overloads route through bind. bind checks the error view first and the
 * loader second, and throws naming the first one that is absent. The binding holds no state beyond
 * the three view references set once in the constructor.
 */
package fr.ixvator.features.adedit.databinding;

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
import fr.ixvator.features.adedit.R;

public final class AdEditLauncherLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final LottieAnimationView loader;

  public AdEditLauncherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView error, @NonNull LottieAnimationView loader) {
    this.rootView = rootView;
    this.error = error;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEditLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEditLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning bind(root) keeps the inflated layout as the binding's root even when
    // attachToParent adds it to the parent. Attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.ad_edit_launcher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEditLauncherLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    // Because the error view is checked before the loader, a layout missing both reports the error
    // view's id.
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's top element has
      // another type.
      return new AdEditLauncherLayoutBinding((ConstraintLayout) rootView, error, loader);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
