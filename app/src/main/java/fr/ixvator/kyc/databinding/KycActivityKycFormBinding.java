/*
 * Groups the views of the KYC form screen layout into one object with typed, non-null fields, so
 * callers can reach the error view, the nested form, the snackbar and the view flipper without
 * looking each one up. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by ID in a fixed order and then builds the binding, or throws an exception
 * naming the first ID it cannot find.
 */
package fr.ixvator.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.FadingSnackbar;
import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.kyc.R;

public final class KycActivityKycFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final KycFormBinding kycFormLayout;

  @NonNull
  public final FadingSnackbar kycFormSnackbar;

  @NonNull
  public final ViewFlipper kycViewFlipper;

  public KycActivityKycFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorView errorView, @NonNull KycFormBinding kycFormLayout,
      @NonNull FadingSnackbar kycFormSnackbar, @NonNull ViewFlipper kycViewFlipper) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.kycFormLayout = kycFormLayout;
    this.kycFormSnackbar = kycFormSnackbar;
    this.kycViewFlipper = kycViewFlipper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycActivityKycFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycActivityKycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and only added to the parent afterwards, so
    // the View returned is always the layout's own root and not the parent, which bind then casts.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.kyc_activity_kyc_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycActivityKycFormBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so on a break it holds the first view that is missing. For
    // example, if errorView is found but kycFormLayout is not, the exception names kycFormLayout.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.kycFormLayout;
      View kycFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycFormLayout == null) {
        break missingId;
      }
      // The nested form is exposed through its own binding type and not as a plain View, so
      // callers reach its children through that binding.
      KycFormBinding binding_kycFormLayout = KycFormBinding.bind(kycFormLayout);

      id = R.id.kycFormSnackbar;
      FadingSnackbar kycFormSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (kycFormSnackbar == null) {
        break missingId;
      }

      id = R.id.kycViewFlipper;
      ViewFlipper kycViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (kycViewFlipper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type causes
      // a ClassCastException here.
      return new KycActivityKycFormBinding((CoordinatorLayout) rootView, errorView,
          binding_kycFormLayout, kycFormSnackbar, kycViewFlipper);
    }
    // getResourceName turns the numeric ID into its resource name, so the error message tells you
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
