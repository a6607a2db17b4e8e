package fr.ixvator.features.velvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.velvalio.R;

/**
 * Binding for the consent card error layout, whose root must be a LinearLayout holding the retry
 * button.
 */
public final class VelvalioCardviewErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton velvaLioPreferenceRetryButton;

  public VelvalioCardviewErrorBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton velvaLioPreferenceRetryButton) {
    this.rootView = rootView;
    this.velvaLioPreferenceRetryButton = velvaLioPreferenceRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvalioCardviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvalioCardviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the root's layout params come from parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.velvalio_cardview_error, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvalioCardviewErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each failed lookup breaks out with id still set to the view that was missing.
    missingId: {
      id = R.id.velvaLioPreferenceRetryButton;
      BrikkeButton velvaLioPreferenceRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioPreferenceRetryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new VelvalioCardviewErrorBinding((LinearLayout) rootView,
          velvaLioPreferenceRetryButton);
    }
    // Reaching here means a required child was absent; its resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
