/*
 * Binds the awaiting-amount layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up the amount text, its title text and the clock icon by id
 * and keeps them, with the root, in one holder whose fields are all final. A caller can also pass
 * an already inflated root straight to bind, as the fragment-level binding does for its awaiting
 * section.
 */
package fr.ixvator.features.daltavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.daltavel.R;

public final class DaltaVelAwaitingAmountLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awaitingAmount;

  @NonNull
  public final TextView awaitingAmountTitle;

  @NonNull
  public final ImageView iconClock;

  private DaltaVelAwaitingAmountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awaitingAmount, @NonNull TextView awaitingAmountTitle,
      @NonNull ImageView iconClock) {
    this.rootView = rootView;
    this.awaitingAmount = awaitingAmount;
    this.awaitingAmountTitle = awaitingAmountTitle;
    this.iconClock = iconClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelAwaitingAmountLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached, so the caller
    // must add it to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelAwaitingAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the right view while the parent still supplies layout params. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.account_ewallet_awaiting_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelAwaitingAmountLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.awaitingAmount;
      TextView awaitingAmount = ViewBindings.findChildViewById(rootView, id);
      if (awaitingAmount == null) {
        break missingId;
      }

      id = R.id.awaitingAmountTitle;
      TextView awaitingAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (awaitingAmountTitle == null) {
        break missingId;
      }

      id = R.id.iconClock;
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and it runs only after all three children were
      // found; any other root type throws ClassCastException here.
      return new DaltaVelAwaitingAmountLayoutBinding((ConstraintLayout) rootView,
          awaitingAmount, awaitingAmountTitle, iconClock);
    }
    // id still holds the first child not found, checked in the order amount, title, icon;
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
