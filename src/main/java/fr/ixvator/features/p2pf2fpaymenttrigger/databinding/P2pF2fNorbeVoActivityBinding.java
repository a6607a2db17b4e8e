/*
 * Gives typed access to the p2p_f2f_payment_trigger_activity layout: its ErrorView child and its
 * ConstraintLayout root. Both inflate methods end in bind, which finds the error view by ID and
 * throws if it is absent.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.p2pf2fpaymenttrigger.R;

public final class P2pF2fNorbeVoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView p2pF2FNorbeVoErrorView;

  /**
   * Same object as rootView, since bind stores the root view itself here, so this field and
   * getRoot refer to one view.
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
    // Attaching is never left to the inflater, so it returns the inflated root, not the parent.
    // The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.p2p_f2f_payment_trigger_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pF2fNorbeVoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p2pF2FNorbeVoErrorView;
      ErrorView p2pF2FNorbeVoErrorView = ViewBindings.findChildViewById(rootView, id);
      if (p2pF2FNorbeVoErrorView == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout p2pF2FNorbeVoLoaderContainer = (ConstraintLayout) rootView;

      return new P2pF2fNorbeVoActivityBinding((ConstraintLayout) rootView,
          p2pF2FNorbeVoErrorView, p2pF2FNorbeVoLoaderContainer);
    }
    // Reached only when the error view is missing, so the message names the p2pF2FNorbeVoErrorView
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
