/*
 * Gives typed access to the views of the account_payment_methods_update_iban layout: two buttons,
 * a text field, a title and subtitle, a toolbar, a container and a guideline. Both inflate
 * overloads build the view tree and pass it to bind, which looks up every required child by id
 * before anything is returned. The constructor is private, so the public fields are filled only
 * through bind, and a binding exists only when every view was found.
 */
package fr.ixvator.ixbevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.ixbevel.R;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;

public final class IxbeVelUpdateIbanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BrikkeButton cancelUpdate;

  @NonNull
  public final TextView containerSubTitle;

  @NonNull
  public final TextView containerTitle;

  @NonNull
  public final BrikkeTextField ibanTextField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout updateIbanContainer;

  @NonNull
  public final BrikkeButton validateUpdate;

  @NonNull
  public final Guideline verticalGuideline;

  private IxbeVelUpdateIbanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BrikkeButton cancelUpdate, @NonNull TextView containerSubTitle,
      @NonNull TextView containerTitle, @NonNull BrikkeTextField ibanTextField,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout updateIbanContainer,
      @NonNull BrikkeButton validateUpdate, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.cancelUpdate = cancelUpdate;
    this.containerSubTitle = containerSubTitle;
    this.containerTitle = containerTitle;
    this.ibanTextField = ibanTextField;
    this.toolbar = toolbar;
    this.updateIbanContainer = updateIbanContainer;
    this.validateUpdate = validateUpdate;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxbeVelUpdateIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and the parent's layout params are not
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxbeVelUpdateIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, and bind can work on that root.
    View root = inflater.inflate(R.layout.account_payment_methods_update_iban, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxbeVelUpdateIbanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still set to
    // that lookup's id. Only a full set of views reaches the return.
    missingId: {
      id = R.id.cancelUpdate;
      // The lookups run in a fixed order, so when several views are absent only the first one in
      // this order is reported.
      BrikkeButton cancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpdate == null) {
        break missingId;
      }

      id = R.id.containerSubTitle;
      TextView containerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerSubTitle == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      TextView containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.ibanTextField;
      BrikkeTextField ibanTextField = ViewBindings.findChildViewById(rootView, id);
      if (ibanTextField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateIbanContainer;
      ConstraintLayout updateIbanContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateIbanContainer == null) {
        break missingId;
      }

      id = R.id.validateUpdate;
      BrikkeButton validateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (validateUpdate == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with any other root type fails here
      // with a ClassCastException.
      return new IxbeVelUpdateIbanBinding((CoordinatorLayout) rootView, cancelUpdate,
          containerSubTitle, containerTitle, ibanTextField, toolbar, updateIbanContainer,
          validateUpdate, verticalGuideline);
    }
    // getResourceName gives the full resource name of the id, of the form package:type/entry, so
    // the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
