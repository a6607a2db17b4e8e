/*
 * View binding for the p2p_transaction_deposit_bal_info_dialog_layout layout, exposing its
 * ConstraintLayout root plus a title TextView, a description TextView and a close ImageView. The
 * inflate overloads inflate the layout, optionally attach it, and hand the root to bind. bind
 * resolves the three children in a fixed order and either returns a fully populated binding or
 * throws, so no field is null after construction.
 */
package fr.ixvator.pelrotix.databinding;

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

import fr.ixvator.pelrotix.R;

public final class PelroTixDepositBalInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pelroTixShippingBALDepositInfoDialogDescription;

  @NonNull
  public final ImageView pelroTixShippingBALDepositInfoDialogIconClose;

  @NonNull
  public final TextView pelroTixShippingBALDepositInfoDialogTitle;

  private PelroTixDepositBalInfoDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pelroTixShippingBALDepositInfoDialogDescription,
      @NonNull ImageView pelroTixShippingBALDepositInfoDialogIconClose,
      @NonNull TextView pelroTixShippingBALDepositInfoDialogTitle) {
    this.rootView = rootView;
    this.pelroTixShippingBALDepositInfoDialogDescription = pelroTixShippingBALDepositInfoDialogDescription;
    this.pelroTixShippingBALDepositInfoDialogIconClose = pelroTixShippingBALDepositInfoDialogIconClose;
    this.pelroTixShippingBALDepositInfoDialogTitle = pelroTixShippingBALDepositInfoDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelroTixDepositBalInfoDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is inflated without parent
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelroTixDepositBalInfoDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p2p_transaction_deposit_bal_info_dialog_layout, parent, false);
    // The layout was inflated with attach set to false, so it is added here only on request. A
    // null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelroTixDepositBalInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the successful return and falls to the error path,
    // with id still holding the resource id whose lookup returned null.
    missingId: {
      id = R.id.pelroTixShippingBALDepositInfoDialogDescription;
      TextView pelroTixShippingBALDepositInfoDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (pelroTixShippingBALDepositInfoDialogDescription == null) {
        break missingId;
      }

      id = R.id.pelroTixShippingBALDepositInfoDialogIconClose;
      ImageView pelroTixShippingBALDepositInfoDialogIconClose = ViewBindings.findChildViewById(rootView, id);
      if (pelroTixShippingBALDepositInfoDialogIconClose == null) {
        break missingId;
      }

      id = R.id.pelroTixShippingBALDepositInfoDialogTitle;
      TextView pelroTixShippingBALDepositInfoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pelroTixShippingBALDepositInfoDialogTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PelroTixDepositBalInfoDialogLayoutBinding((ConstraintLayout) rootView,
          pelroTixShippingBALDepositInfoDialogDescription,
          pelroTixShippingBALDepositInfoDialogIconClose,
          pelroTixShippingBALDepositInfoDialogTitle);
    }
    // For example, if the close icon is absent, id was last set to
    // R.id.pelroTixShippingBALDepositInfoDialogIconClose and the title is never looked up, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
