package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

/**
 * View Binding class for the <code>ad_management_layout_vehicle_is_eligible_p2p_how_it_works_and_fees</code> layout.
 * It provides direct references to the Views in the layout, avoiding <code>findViewById</code> calls.
 */
public final class DalroTixLayoutVehicleIsEligibleP2pHowItWorksAndFeesBinding implements ViewBinding {
  /**
   * Root is a NestedScrollView, and bind() casts the given view to it. Binding a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Represents the {@link R.id#closeButton closeButton} view in the layout.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * The <code>RecyclerView</code> used to display the fees.
   * Represents the {@link R.id#feesRecyclerView feesRecyclerView} view in the layout.
   */
  @NonNull
  public final RecyclerView feesRecyclerView;

  /**
   * The header row of the fees table.
   * Represents the {@link R.id#tableHeaderRow tableHeaderRow} view in the layout.
   */
  @NonNull
  public final LinearLayout tableHeaderRow;

  /**
   * The title label.
   * Represents the {@link R.id#titleLabel titleLabel} view in the layout.
   */
  @NonNull
  public final TextView titleLabel;

  private DalroTixLayoutVehicleIsEligibleP2pHowItWorksAndFeesBinding(
    @NonNull NestedScrollView rootView,
    @NonNull ImageView closeButton,
    @NonNull RecyclerView feesRecyclerView,
    @NonNull LinearLayout tableHeaderRow,
    @NonNull TextView titleLabel
  ) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.feesRecyclerView = feesRecyclerView;
    this.tableHeaderRow = tableHeaderRow;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new <code>DalroTixLayoutVehicleIsEligibleP2pHowItWorksAndFeesBinding</code> from a <code>LayoutInflater</code>.
   * It does not attach the view to any parent.
   */
  @NonNull
  public static DalroTixLayoutVehicleIsEligibleP2pHowItWorksAndFeesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new <code>DalroTixLayoutVehicleIsEligibleP2pHowItWorksAndFeesBinding</code> from a <code>LayoutInflater</code>.
   * Can create the view as a child of an optional parent.
   */
  @NonNull
  public static DalroTixLayoutVehicleIsEligibleP2pHowItWorksAndFeesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, whatever attachToParent says, so that addView
    // below can do the attaching explicitly. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.ad_management_layout_vehicle_is_eligible_p2p_how_it_works_and_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four required children in field order. A layout variant that lacks any of them
   * fails here, not later on first use.
   */
  @NonNull
  public static DalroTixLayoutVehicleIsEligibleP2pHowItWorksAndFeesBinding bind(
      @NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feesRecyclerView;
      RecyclerView feesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tableHeaderRow;
      LinearLayout tableHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderRow == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // All four views were found non-null, so the constructor's @NonNull contract holds.
      return new DalroTixLayoutVehicleIsEligibleP2pHowItWorksAndFeesBinding((NestedScrollView) rootView, closeButton, feesRecyclerView, tableHeaderRow,
          titleLabel);
    }
    // id still holds the first lookup that failed, so the message names that view's resource. For
    // example, "Missing required view with ID: …/titleLabel" means the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
