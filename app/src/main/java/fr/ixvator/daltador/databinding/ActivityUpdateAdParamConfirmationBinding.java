/*
 * Binds the confirmation screen: a coordinator root holding a nested body binding and a toolbar.
 * Both inflate overloads end in bind. bind binds the body first, then looks up the toolbar, and
 * throws with the resource name of the first required id it cannot find.
 */
package fr.ixvator.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.daltador.R;

public final class ActivityUpdateAdParamConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActivityUpdateAdParamConfirmationBodyBinding confirmationBody;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUpdateAdParamConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityUpdateAdParamConfirmationBodyBinding confirmationBody,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmationBody = confirmationBody;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAdParamConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAdParamConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_update_ad_param_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAdParamConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmationBody;
      View confirmationBody = rootView.findViewById(id);
      if (confirmationBody != null) {
        // The body is bound before the toolbar is looked up, so a view missing inside the body
        // throws from the body binding's bind with that view's id.
        ActivityUpdateAdParamConfirmationBodyBinding binding_confirmationBody = ActivityUpdateAdParamConfirmationBodyBinding.bind(confirmationBody);
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) rootView.findViewById(id);
        if (toolbar == null) {
          break missingId;
        }

        // The root must be a CoordinatorLayout, or this cast throws a ClassCastException.
        return new ActivityUpdateAdParamConfirmationBinding((CoordinatorLayout) rootView,
            binding_confirmationBody, toolbar);
      }
    }
    // id still holds the id that failed, for example the toolbar's, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
