package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

/**
 * View Binding class for the <code>ad_management_vehicle_is_eligible_p2p_row_fee</code> layout.
 * It provides direct references to the Views in the layout, avoiding <code>findViewById</code> calls.
 */
public final class DalroTixVehicleIsEligibleP2pRowFeeBinding implements ViewBinding {
  /**
   * Root is a LinearLayout holding one fee row; bind() casts to it, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Represents the {@link R.id#transactionAmountLabel transactionAmountLabel} view in the layout.
   */
  @NonNull
  public final TextView transactionAmountLabel;

  /**
   * Represents the {@link R.id#transactionFeeLabel transactionFeeLabel} view in the layout.
   */
  @NonNull
  public final TextView transactionFeeLabel;

  private DalroTixVehicleIsEligibleP2pRowFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionAmountLabel, @NonNull TextView transactionFeeLabel) {
    this.rootView = rootView;
    this.transactionAmountLabel = transactionAmountLabel;
    this.transactionFeeLabel = transactionFeeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new <code>DalroTixVehicleIsEligibleP2pRowFeeBinding</code> from a <code>LayoutInflater</code>.
   * It does not attach the view to any parent.
   */
  @NonNull
  public static DalroTixVehicleIsEligibleP2pRowFeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new <code>DalroTixVehicleIsEligibleP2pRowFeeBinding</code> from a <code>LayoutInflater</code>.
   * Can create the view as a child of an optional parent.
   */
  @NonNull
  public static DalroTixVehicleIsEligibleP2pRowFeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so addView attaches it once. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.ad_management_vehicle_is_eligible_p2p_row_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The amount label is checked before the fee label. If both are missing, the error names
   * transactionAmountLabel.
   */
  @NonNull
  public static DalroTixVehicleIsEligibleP2pRowFeeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.transactionAmountLabel;
      TextView transactionAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountLabel == null) {
        break missingId;
      }

      id = R.id.transactionFeeLabel;
      TextView transactionFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionFeeLabel == null) {
        break missingId;
      }

      return new DalroTixVehicleIsEligibleP2pRowFeeBinding((LinearLayout) rootView,
          transactionAmountLabel, transactionFeeLabel);
    }
    // Resource name of the failed id, used to tell which required label the layout did not
    // provide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
