/*
 * Holds typed references to the root ConstraintLayout inflated from R.layout.lbc_connect_layout
 * and to its two required children, an ErrorView and a LottieAnimationView. Both inflate overloads
 * end in bind, which looks up each child by id and either returns a binding with every field
 * filled or throws. A caller therefore never holds a binding with a missing view, and uses getRoot
 * to place or return the whole hierarchy.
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

public final class BeltaNexLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorView beltaNexErrorView;

  @NonNull
  public final LottieAnimationView beltaNexLoader;

  public BeltaNexLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static BeltaNexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaNexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the attachToParent flag below decides whether the view is actually added.
    View root = inflater.inflate(R.layout.lbc_connect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeltaNexLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw with id still naming the view that was not found.
    missingId: {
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

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new BeltaNexLayoutBinding((ConstraintLayout) rootView, beltaNexErrorView,
          beltaNexLoader);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
