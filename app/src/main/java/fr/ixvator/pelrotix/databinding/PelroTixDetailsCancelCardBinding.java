/*
 * View binding for the p2p_transaction_details_cancel_card layout, which is inflated straight into
 * a caller-supplied parent rather than under a root of its own. That parent becomes the binding
 * root. bind finds the cancel icon, the cancel text, the info ConstraintLayout and the manage
 * label beneath it, in that order, and throws with the resource name of the first missing id.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.pelrotix.R;

public final class PelroTixDetailsCancelCardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cancelMessageIcon;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ConstraintLayout pelroTixDetailsInfoConstraintLayout;

  @NonNull
  public final TextView pelroTixManageLabel;

  private PelroTixDetailsCancelCardBinding(@NonNull View rootView,
      @NonNull ImageView cancelMessageIcon, @NonNull TextView cancelTextView,
      @NonNull ConstraintLayout pelroTixDetailsInfoConstraintLayout,
      @NonNull TextView pelroTixManageLabel) {
    this.rootView = rootView;
    this.cancelMessageIcon = cancelMessageIcon;
    this.cancelTextView = cancelTextView;
    this.pelroTixDetailsInfoConstraintLayout = pelroTixDetailsInfoConstraintLayout;
    this.pelroTixManageLabel = pelroTixManageLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PelroTixDetailsCancelCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings here, this one has no detached inflate overload, so parent is
    // mandatory and a null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent. Its return value is unused
    // because bind then searches parent itself.
    inflater.inflate(R.layout.p2p_transaction_details_cancel_card, parent);
    return bind(parent);
  }

  @NonNull
  public static PelroTixDetailsCancelCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelMessageIcon;
      ImageView cancelMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelMessageIcon == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.p2p_transaction_details_info_constraint_layout;
      ConstraintLayout pelroTixDetailsInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pelroTixDetailsInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.p2p_transaction_manageLabel;
      TextView pelroTixManageLabel = ViewBindings.findChildViewById(rootView, id);
      if (pelroTixManageLabel == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root once all four children
      // are found.
      return new PelroTixDetailsCancelCardBinding(rootView, cancelMessageIcon, cancelTextView,
          pelroTixDetailsInfoConstraintLayout, pelroTixManageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
