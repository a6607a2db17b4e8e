/*
 * Holds typed references to the views of the conformity validation activity layout. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * existing root to bind directly. bind checks the one required child and throws if it is absent.
 */
package fr.ixvator.p2ppurchaseconformityvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.p2ppurchaseconformityvalidation.R;

public final class LanmeTraConformityValidationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView lanmeTraConformityValidationErrorView;

  /**
   * Not a separate child: bind fills this with the root itself, so it and getRoot refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lanmeTraConformityValidationLoaderContainer;

  private LanmeTraConformityValidationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView lanmeTraConformityValidationErrorView,
      @NonNull ConstraintLayout lanmeTraConformityValidationLoaderContainer) {
    this.rootView = rootView;
    this.lanmeTraConformityValidationErrorView = lanmeTraConformityValidationErrorView;
    this.lanmeTraConformityValidationLoaderContainer = lanmeTraConformityValidationLoaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanmeTraConformityValidationActivityBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanmeTraConformityValidationActivityBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the parent supply layout
    // params for the root. Attaching happens just below, and only there, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.p2p_purchase_conformity_validation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanmeTraConformityValidationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before the lookup so that, after the break, the exception below names the
      // view that was not found.
      id = R.id.lanmeTraConformityValidationErrorView;
      ErrorView lanmeTraConformityValidationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (lanmeTraConformityValidationErrorView == null) {
        break missingId;
      }

      ConstraintLayout lanmeTraConformityValidationLoaderContainer = (ConstraintLayout) rootView;

      return new LanmeTraConformityValidationActivityBinding((ConstraintLayout) rootView, lanmeTraConformityValidationErrorView, lanmeTraConformityValidationLoaderContainer);
    }
    // Reached only by the break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
