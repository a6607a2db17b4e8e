/*
 * Binds the body_simple_wallet_iban layout. It has title, subtitle and amount text views, a header
 * image, a VehicleInfoLayout, two VehicleCollapsableFaq sections, a cancel text view, a footer
 * divider and an included RIB panel. inflate creates the layout and calls bind. bind resolves each
 * child by id, and for the included panel it delegates to IncludeWalletRibBinding.bind so the
 * panel's inner views are checked too. Any missing view ends in a NullPointerException that names
 * its id.
 */
package fr.ixvator.features.ralrono.databinding;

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

import fr.ixvator.features.ralrono.R;
import fr.ixvator.libraries.vehicledesign.ui.VehicleCollapsableFaq;
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout;

public final class BodySimpleWalletIbanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the included panel's root is RIBContainer.getRoot() and
   * its children are that binding's fields.
   */
  @NonNull
  public final IncludeWalletRibBinding RIBContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final VehicleCollapsableFaq faqTime;

  @NonNull
  public final VehicleCollapsableFaq faqTransfer;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView walletIbanAmount;

  @NonNull
  public final VehicleInfoLayout walletIbanInfo;

  @NonNull
  public final TextView walletIbanSubtitle;

  @NonNull
  public final TextView walletIbanTitle;

  private BodySimpleWalletIbanBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeWalletRibBinding RIBContainer, @NonNull TextView cancelButton,
      @NonNull VehicleCollapsableFaq faqTime, @NonNull VehicleCollapsableFaq faqTransfer,
      @NonNull View footerDivider, @NonNull ImageView headerImage,
      @NonNull TextView walletIbanAmount, @NonNull VehicleInfoLayout walletIbanInfo,
      @NonNull TextView walletIbanSubtitle, @NonNull TextView walletIbanTitle) {
    this.rootView = rootView;
    this.RIBContainer = RIBContainer;
    this.cancelButton = cancelButton;
    this.faqTime = faqTime;
    this.faqTransfer = faqTransfer;
    this.footerDivider = footerDivider;
    this.headerImage = headerImage;
    this.walletIbanAmount = walletIbanAmount;
    this.walletIbanInfo = walletIbanInfo;
    this.walletIbanSubtitle = walletIbanSubtitle;
    this.walletIbanTitle = walletIbanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodySimpleWalletIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodySimpleWalletIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is this layout's root for bind to
    // cast. addView attaches it afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.body_simple_wallet_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodySimpleWalletIbanBinding bind(@NonNull View rootView) {
    int id;
    // RIBContainer is looked up first. Any null result breaks out with id holding the id just
    // searched, so the exception after the block names the first absent view.
    missingId: {
      id = R.id.RIBContainer;
      View RIBContainer = ViewBindings.findChildViewById(rootView, id);
      if (RIBContainer == null) {
        break missingId;
      }
      // If any of the panel's ten children is missing, this call throws with the inner view's id
      // before cancelButton or any later view here is looked up. The panel root must also be a
      // ConstraintLayout.
      IncludeWalletRibBinding binding_RIBContainer = IncludeWalletRibBinding.bind(RIBContainer);

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.faqTime;
      VehicleCollapsableFaq faqTime = ViewBindings.findChildViewById(rootView, id);
      if (faqTime == null) {
        break missingId;
      }

      id = R.id.faqTransfer;
      VehicleCollapsableFaq faqTransfer = ViewBindings.findChildViewById(rootView, id);
      if (faqTransfer == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.walletIbanAmount;
      TextView walletIbanAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletIbanAmount == null) {
        break missingId;
      }

      id = R.id.walletIbanInfo;
      VehicleInfoLayout walletIbanInfo = ViewBindings.findChildViewById(rootView, id);
      if (walletIbanInfo == null) {
        break missingId;
      }

      id = R.id.walletIbanSubtitle;
      TextView walletIbanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (walletIbanSubtitle == null) {
        break missingId;
      }

      id = R.id.walletIbanTitle;
      TextView walletIbanTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletIbanTitle == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw container view, next to the other nine children;
      // the cast requires a ConstraintLayout root.
      return new BodySimpleWalletIbanBinding((ConstraintLayout) rootView, binding_RIBContainer,
          cancelButton, faqTime, faqTransfer, footerDivider, headerImage, walletIbanAmount,
          walletIbanInfo, walletIbanSubtitle, walletIbanTitle);
    }
    // Reached only through break, so id is the missing view's id; getResourceName expands it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
