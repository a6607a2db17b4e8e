/*
 * Binds the sender-form activity layout to typed fields. inflate builds the view tree from the
 * layout resource, then bind looks up the error view and fragment container by id and wraps them
 * with the root. The root also serves as formContainer, so both of those fields point at the same
 * ConstraintLayout.
 */
package fr.ixvator.p2pavailabilityconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.p2pavailabilityconfirmation.R;

public final class P2pOblaRexSenderFormActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private P2pOblaRexSenderFormActivityBinding(
      @NonNull ConstraintLayout rootView, @NonNull ErrorView errorView,
      @NonNull ConstraintLayout formContainer,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.formContainer = formContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater makes no layout params for the root and attaches nothing.
   */
  @NonNull
  public static P2pOblaRexSenderFormActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pOblaRexSenderFormActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // params, while bind still receives the layout's own root rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.p2p_availability_confirmation_sender_form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pOblaRexSenderFormActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // formContainer is the root itself, so this needs no lookup and never breaks out. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout formContainer = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new P2pOblaRexSenderFormActivityBinding((ConstraintLayout) rootView,
          errorView, formContainer, fragmentContainer);
    }
    // This is reached only after a break. id still holds the failed lookup's id, and
    // getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
