/*
 * Holds typed references to the real estate cell layout, a ConstraintLayout root with an icon, a
 * label and a round image view. inflate builds the root detached, optionally adds it to a parent,
 * then passes it to bind, which looks up the three children in order and casts the root. A missing
 * child stops the lookup and raises a NullPointerException that names its id.
 */
package fr.ixvator.libraries.dalrotix.databinding;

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

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositRealEstateCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView estateCellIcon;

  @NonNull
  public final TextView estateCellLabel;

  @NonNull
  public final ImageView estateCellRoundView;

  public DalroTixDepositRealEstateCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView estateCellIcon, @NonNull TextView estateCellLabel,
      @NonNull ImageView estateCellRoundView) {
    this.rootView = rootView;
    this.estateCellIcon = estateCellIcon;
    this.estateCellLabel = estateCellLabel;
    this.estateCellRoundView = estateCellRoundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositRealEstateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root parent's layout params,
   * while this method decides on attaching. With attachToParent true and a null parent, addView
   * throws.
   */
  @NonNull
  public static DalroTixDepositRealEstateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_management_deposit_real_estate_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDepositRealEstateCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path knows which view was missing. With the
    // icon and label present but no round view, the message names the round view's id.
    missingId: {
      id = R.id.estateCellIcon;
      ImageView estateCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (estateCellIcon == null) {
        break missingId;
      }

      id = R.id.estateCellLabel;
      TextView estateCellLabel = ViewBindings.findChildViewById(rootView, id);
      if (estateCellLabel == null) {
        break missingId;
      }

      id = R.id.estateCellRoundView;
      ImageView estateCellRoundView = ViewBindings.findChildViewById(rootView, id);
      if (estateCellRoundView == null) {
        break missingId;
      }

      return new DalroTixDepositRealEstateCellBinding((ConstraintLayout) rootView, estateCellIcon,
          estateCellLabel, estateCellRoundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
