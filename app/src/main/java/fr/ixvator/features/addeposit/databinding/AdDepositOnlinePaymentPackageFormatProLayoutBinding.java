/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout: a chevron,
 * several labels, dividers, an underline and two ConstraintLayout Groups. Both inflate overloads
 * build the view tree from the layout resource and always end by handing the root to bind. bind
 * looks up every required child by id in a fixed order and either builds the holder or throws an
 * exception naming the first id it could not find. Apart from these final references, an instance
 * holds no state, and getRoot gives back the same root that bind received.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

/**
 * A view binding class for the layout of fr.ixvator.features.addeposit, inflated from res/layout/ad_deposit_online_payment_package_format_pro_layout.xml.
 */
public final class AdDepositOnlinePaymentPackageFormatProLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the view it receives
   * to that class; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with the id, {@code R.id.chevron}
   */
  @NonNull
  public final ImageView chevron;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentMoreInfoOnWeightDivider}
   */
  @NonNull
  public final View depositOnlinePaymentMoreInfoOnWeightDivider;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentMoreInfoOnWeightLabel}
   */
  @NonNull
  public final TextView depositOnlinePaymentMoreInfoOnWeightLabel;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPackageFormatBuyerDeliveryLabel}
   */
  @NonNull
  public final TextView depositOnlinePaymentPackageFormatBuyerDeliveryLabel;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPackageFormatChooseLabel}
   */
  @NonNull
  public final TextView depositOnlinePaymentPackageFormatChooseLabel;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPackageFormatDivider}
   */
  @NonNull
  public final View depositOnlinePaymentPackageFormatDivider;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPackageFormatTitle}
   */
  @NonNull
  public final TextView depositOnlinePaymentPackageFormatTitle;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPackageFormatValue}
   */
  @NonNull
  public final TextView depositOnlinePaymentPackageFormatValue;

  /**
   * The view with the id, {@code R.id.moreInfoOnWeightGroup}
   */
  @NonNull
  public final Group moreInfoOnWeightGroup;

  /**
   * The view with the id, {@code R.id.underline}
   */
  @NonNull
  public final View underline;

  /**
   * The view with the id, {@code R.id.weightSelectionGroup}
   */
  @NonNull
  public final Group weightSelectionGroup;

  public AdDepositOnlinePaymentPackageFormatProLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull View depositOnlinePaymentMoreInfoOnWeightDivider,
      @NonNull TextView depositOnlinePaymentMoreInfoOnWeightLabel,
      @NonNull TextView depositOnlinePaymentPackageFormatBuyerDeliveryLabel,
      @NonNull TextView depositOnlinePaymentPackageFormatChooseLabel,
      @NonNull View depositOnlinePaymentPackageFormatDivider,
      @NonNull TextView depositOnlinePaymentPackageFormatTitle,
      @NonNull TextView depositOnlinePaymentPackageFormatValue,
      @NonNull Group moreInfoOnWeightGroup, @NonNull View underline,
      @NonNull Group weightSelectionGroup) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.depositOnlinePaymentMoreInfoOnWeightDivider = depositOnlinePaymentMoreInfoOnWeightDivider;
    this.depositOnlinePaymentMoreInfoOnWeightLabel = depositOnlinePaymentMoreInfoOnWeightLabel;
    this.depositOnlinePaymentPackageFormatBuyerDeliveryLabel = depositOnlinePaymentPackageFormatBuyerDeliveryLabel;
    this.depositOnlinePaymentPackageFormatChooseLabel = depositOnlinePaymentPackageFormatChooseLabel;
    this.depositOnlinePaymentPackageFormatDivider = depositOnlinePaymentPackageFormatDivider;
    this.depositOnlinePaymentPackageFormatTitle = depositOnlinePaymentPackageFormatTitle;
    this.depositOnlinePaymentPackageFormatValue = depositOnlinePaymentPackageFormatValue;
    this.moreInfoOnWeightGroup = moreInfoOnWeightGroup;
    this.underline = underline;
    this.weightSelectionGroup = weightSelectionGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build LayoutParams, so the root's
   * layout_* attributes are not applied, and the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static AdDepositOnlinePaymentPackageFormatProLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositOnlinePaymentPackageFormatProLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still lets it create LayoutParams suited to that parent, and the attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.ad_deposit_online_payment_package_format_pro_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, otherwise this
      // call throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the lookups search the same subtree whether or
    // not the root was added to the parent.
    return bind(root);
  }

  /**
   * Each required view is searched for among the root's descendants, not the root itself, in the
   * order written below, and the search stops at the first one missing. The type of each lookup
   * comes from the local variable it is assigned to, so a view of the wrong class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static AdDepositOnlinePaymentPackageFormatProLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Leaving this labeled block through break is the only way to reach the throw below; if every
    // lookup succeeds, the method returns from inside the block.
    missingId: {
      // id is overwritten just before each lookup, so after a break it holds exactly the id that
      // failed; for example, if chevron is found but the weight divider is not, id equals
      // R.id.depositOnlinePaymentMoreInfoOnWeightDivider.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentMoreInfoOnWeightDivider;
      View depositOnlinePaymentMoreInfoOnWeightDivider = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentMoreInfoOnWeightDivider == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentMoreInfoOnWeightLabel;
      TextView depositOnlinePaymentMoreInfoOnWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentMoreInfoOnWeightLabel == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPackageFormatBuyerDeliveryLabel;
      TextView depositOnlinePaymentPackageFormatBuyerDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPackageFormatBuyerDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPackageFormatChooseLabel;
      TextView depositOnlinePaymentPackageFormatChooseLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPackageFormatChooseLabel == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPackageFormatDivider;
      View depositOnlinePaymentPackageFormatDivider = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPackageFormatDivider == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPackageFormatTitle;
      TextView depositOnlinePaymentPackageFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPackageFormatTitle == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPackageFormatValue;
      TextView depositOnlinePaymentPackageFormatValue = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPackageFormatValue == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a helper that sits in the tree as a view, so it is found by id
      // like any other child; a missing Group stops the binding just as a missing label would.
      id = R.id.moreInfoOnWeightGroup;
      Group moreInfoOnWeightGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoOnWeightGroup == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.weightSelectionGroup;
      Group weightSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (weightSelectionGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // for instance when bind is called with the root of some other layout.
      return new AdDepositOnlinePaymentPackageFormatProLayoutBinding((ConstraintLayout) rootView,
          chevron, depositOnlinePaymentMoreInfoOnWeightDivider,
          depositOnlinePaymentMoreInfoOnWeightLabel,
          depositOnlinePaymentPackageFormatBuyerDeliveryLabel,
          depositOnlinePaymentPackageFormatChooseLabel, depositOnlinePaymentPackageFormatDivider,
          depositOnlinePaymentPackageFormatTitle, depositOnlinePaymentPackageFormatValue,
          moreInfoOnWeightGroup, underline, weightSelectionGroup);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; any later ids stay unchecked until this one is
    // present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
