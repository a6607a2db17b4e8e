/*
 * Gives typed access to the views of the ad_deposit_vehicle_history_report_dialog_container
 * layout. Its ConstraintLayout root holds a close icon, description and information texts, an
 * information image, a title container, two BrikkeButton actions and a BrikkeTextField named
 * vinCode. Both inflate overloads route through bind, which finds each of the eight children by id
 * and throws naming the first one absent. A built instance holds only final references and is read
 * through its public fields.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.addeposit.R;

/** 
 * ViewBinding representing ad_deposit_vehicle_history_report_dialog_container layout resource
 * @see R.layout.ad_deposit_vehicle_history_report_dialog_container
 */
public final class AdDepositVehicleHistoryReportDialogContainerBinding implements ViewBinding {
  /**
   * The root returned by getRoot, obtained in bind by casting the given view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView informationImage;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final BrikkeButton skipButton;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Typed as BrikkeButton, so the layout must declare that class under this id; the lookup result
   * is assigned without a visible cast check.
   */
  @NonNull
  public final BrikkeButton validateButton;

  /**
   * Typed as BrikkeTextField, so the layout must declare that class under this id.
   */
  @NonNull
  public final BrikkeTextField vinCode;

  /**
   * Assigns the eight views and the root directly; only bind guarantees that none of them is null.
   */
  public AdDepositVehicleHistoryReportDialogContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView description,
      @NonNull ImageView informationImage, @NonNull TextView informationText,
      @NonNull BrikkeButton skipButton, @NonNull LinearLayout titleContainer,
      @NonNull BrikkeButton validateButton, @NonNull BrikkeTextField vinCode) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.description = description;
    this.informationImage = informationImage;
    this.informationText = informationText;
    this.skipButton = skipButton;
    this.titleContainer = titleContainer;
    this.validateButton = validateButton;
    this.vinCode = vinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositVehicleHistoryReportDialogContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositVehicleHistoryReportDialogContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is decided by the flag and done
    // below.
    View root = inflater.inflate(R.layout.ad_deposit_vehicle_history_report_dialog_container, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositVehicleHistoryReportDialogContainerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Children are checked in this order, and id is updated first each time; if description is
    // missing, the block exits with id equal to R.id.description and later views are never looked
    // up.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.informationImage;
      ImageView informationImage = ViewBindings.findChildViewById(rootView, id);
      if (informationImage == null) {
        break missingId;
      }

      id = R.id.informationText;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.skipButton;
      BrikkeButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.validateButton;
      BrikkeButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.vinCode;
      BrikkeTextField vinCode = ViewBindings.findChildViewById(rootView, id);
      if (vinCode == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdDepositVehicleHistoryReportDialogContainerBinding((ConstraintLayout) rootView,
          closeIcon, description, informationImage, informationText, skipButton, titleContainer,
          validateButton, vinCode);
    }
    // The numeric id is turned back into its resource name so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
