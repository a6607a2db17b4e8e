/*
 * Binds the activity layout's error view and loader container. bind requires the error view as a
 * child of the root and uses the root itself as the loader container, so
 * p2pF2FNorbeVoLoaderContainer and getRoot return the same ConstraintLayout object. A missing
 * error view makes bind throw with the resource name of its ID.
 */
package fr.ixvator.p2pf2fpaymenttrigger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.p2pf2fpaymenttrigger.R;

public final class P2pF2fNorbeVoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView p2pF2FNorbeVoErrorView;

  /**
   * Same object as rootView, so hiding or showing it affects the whole layout, including the error
   * view inside it.
   */
  @NonNull
  public final ConstraintLayout p2pF2FNorbeVoLoaderContainer;

  private P2pF2fNorbeVoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView p2pF2FNorbeVoErrorView,
      @NonNull ConstraintLayout p2pF2FNorbeVoLoaderContainer) {
    this.rootView = rootView;
    this.p2pF2FNorbeVoErrorView = p2pF2FNorbeVoErrorView;
    this.p2pF2FNorbeVoLoaderContainer = p2pF2FNorbeVoLoaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pF2fNorbeVoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pF2fNorbeVoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the layout params come from parent while addView below
    // does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_f2f_payment_trigger_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pF2fNorbeVoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p2pF2FNorbeVoErrorView;
      ErrorView p2pF2FNorbeVoErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (p2pF2FNorbeVoErrorView == null) {
        break missingId;
      }

      // There is no lookup for the loader container, because it is the root itself, so the error
      // view is the only view that can be missing.
      ConstraintLayout p2pF2FNorbeVoLoaderContainer = (ConstraintLayout) rootView;

      return new P2pF2fNorbeVoActivityBinding((ConstraintLayout) rootView,
          p2pF2FNorbeVoErrorView, p2pF2FNorbeVoLoaderContainer);
    }
    // Reached only when the error view lookup failed, so id still holds
    // R.id.p2pF2FNorbeVoErrorView and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
