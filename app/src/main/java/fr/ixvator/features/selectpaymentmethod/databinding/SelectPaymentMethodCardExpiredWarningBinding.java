/*
 * Wraps the expired-card warning layout, a LinearLayout holding a warning icon and a label. It can
 * be inflated on its own through inflate. It can also be bound onto a container already inside a
 * larger layout, as SelectPaymentMethodBlockSavedCardBinding does. In both cases bind resolves the
 * icon and then the label and fails on the first one that is absent.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodCardExpiredWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expiredCardWarningIcon;

  @NonNull
  public final TextView expiredCardWarningLabel;

  private SelectPaymentMethodCardExpiredWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expiredCardWarningIcon, @NonNull TextView expiredCardWarningLabel) {
    this.rootView = rootView;
    this.expiredCardWarningIcon = expiredCardWarningIcon;
    this.expiredCardWarningLabel = expiredCardWarningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodCardExpiredWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodCardExpiredWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.select_payment_method_card_expired_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodCardExpiredWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only two lookups are made. If both views are missing, the icon's id is the one reported
    // because it is checked first.
    missingId: {
      id = R.id.expiredCardWarningIcon;
      ImageView expiredCardWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (expiredCardWarningIcon == null) {
        break missingId;
      }

      id = R.id.expiredCardWarningLabel;
      TextView expiredCardWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiredCardWarningLabel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. This also applies when the root
      // comes from a larger layout's container, where a different container type throws
      // ClassCastException.
      return new SelectPaymentMethodCardExpiredWarningBinding((LinearLayout) rootView,
          expiredCardWarningIcon, expiredCardWarningLabel);
    }
    // The message uses the resource name of whichever id was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
