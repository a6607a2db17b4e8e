/*
 * Inflates a login-screen layout and gives typed access to its root ConstraintLayout, an ErrorView
 * and a Lottie animation view. Both inflate overloads end in bind. bind finds the two children by
 * ID and passes them to the private constructor. A binding therefore exists only once every
 * required view has been found. All fields are final, so the binding keeps the same view
 * references for its whole life.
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

public final class LegacyLoginBeltaNexLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView beltaNexErrorView;

  @NonNull
  public final LottieAnimationView beltaNexLoader;

  private LegacyLoginBeltaNexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView beltaNexErrorView, @NonNull LottieAnimationView beltaNexLoader) {
    this.rootView = rootView;
    this.beltaNexErrorView = beltaNexErrorView;
    this.beltaNexLoader = beltaNexLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyLoginBeltaNexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyLoginBeltaNexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching; attaching is done just below, and only on request.
    View root = inflater.inflate(R.layout.legacy_login_lbc_connect_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyLoginBeltaNexLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so when the block is left by a break it still holds the ID
      // that was not found.
      id = R.id.beltaNexErrorView;
      ErrorView beltaNexErrorView = ViewBindings.findChildViewById(rootView, id);
      if (beltaNexErrorView == null) {
        break missingId;
      }

      id = R.id.beltaNexLoader;
      LottieAnimationView beltaNexLoader = ViewBindings.findChildViewById(rootView, id);
      if (beltaNexLoader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LegacyLoginBeltaNexLayoutBinding((ConstraintLayout) rootView, beltaNexErrorView,
          beltaNexLoader);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
