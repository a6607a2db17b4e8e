/*
 * Binds the include_wallet_rib layout's ten required children, held in public final fields. They
 * are title and value text views for the owner, IBAN and BIC fields, a heading, a divider, a
 * secure-payment icon and a BrikkeButton copy button. inflate creates the layout and hands its
 * root to bind. bind looks up every child by id and throws a NullPointerException naming the first
 * one that is absent. BodySimpleWalletIbanBinding reuses this class by calling bind on its
 * included container.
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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.ralrono.R;

public final class IncludeWalletRibBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout because bind casts the root it receives; exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bicFieldTitle;

  @NonNull
  public final TextView bicFieldValue;

  /**
   * The lookup for this id is assigned to BrikkeButton, so the view in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BrikkeButton copyButton;

  @NonNull
  public final TextView ibanFieldTitle;

  @NonNull
  public final TextView ibanFieldValue;

  @NonNull
  public final TextView ibanTitle;

  @NonNull
  public final TextView ownerFieldTitle;

  @NonNull
  public final TextView ownerFieldValue;

  @NonNull
  public final ImageView securePaymentIcon;

  @NonNull
  public final View titleDivider;

  private IncludeWalletRibBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bicFieldTitle, @NonNull TextView bicFieldValue,
      @NonNull BrikkeButton copyButton, @NonNull TextView ibanFieldTitle,
      @NonNull TextView ibanFieldValue, @NonNull TextView ibanTitle,
      @NonNull TextView ownerFieldTitle, @NonNull TextView ownerFieldValue,
      @NonNull ImageView securePaymentIcon, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.bicFieldTitle = bicFieldTitle;
    this.bicFieldValue = bicFieldValue;
    this.copyButton = copyButton;
    this.ibanFieldTitle = ibanFieldTitle;
    this.ibanFieldValue = ibanFieldValue;
    this.ibanTitle = ibanTitle;
    this.ownerFieldTitle = ownerFieldTitle;
    this.ownerFieldValue = ownerFieldValue;
    this.securePaymentIcon = securePaymentIcon;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWalletRibBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWalletRibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, as bind
    // needs, while the parent still supplies layout params. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.include_wallet_rib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWalletRibBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order, bicFieldTitle first and titleDivider last. The
    // first null breaks out with id still holding that child's id, which the code after the block
    // reports.
    missingId: {
      id = R.id.bicFieldTitle;
      TextView bicFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (bicFieldTitle == null) {
        break missingId;
      }

      id = R.id.bicFieldValue;
      TextView bicFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (bicFieldValue == null) {
        break missingId;
      }

      id = R.id.copyButton;
      BrikkeButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.ibanFieldTitle;
      TextView ibanFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibanFieldTitle == null) {
        break missingId;
      }

      id = R.id.ibanFieldValue;
      TextView ibanFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (ibanFieldValue == null) {
        break missingId;
      }

      id = R.id.ibanTitle;
      TextView ibanTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibanTitle == null) {
        break missingId;
      }

      id = R.id.ownerFieldTitle;
      TextView ownerFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerFieldTitle == null) {
        break missingId;
      }

      id = R.id.ownerFieldValue;
      TextView ownerFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (ownerFieldValue == null) {
        break missingId;
      }

      id = R.id.securePaymentIcon;
      ImageView securePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentIcon == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeWalletRibBinding((ConstraintLayout) rootView, bicFieldTitle, bicFieldValue,
          copyButton, ibanFieldTitle, ibanFieldValue, ibanTitle, ownerFieldTitle, ownerFieldValue,
          securePaymentIcon, titleDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so if only copyButton is
    // absent the message names copyButton's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
