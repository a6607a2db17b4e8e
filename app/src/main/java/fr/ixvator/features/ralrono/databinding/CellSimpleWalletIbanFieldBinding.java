/*
 * Binds the cell_simple_wallet_iban_field layout, a ConstraintLayout holding a copy icon and two
 * text labels, to typed fields. inflate creates the tree and hands its root to bind, which looks
 * up copyIcon, titleFieldLabel and valueFieldLabel in that order. It builds the binding only if
 * all three exist, and otherwise throws with the missing view's resource name.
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

public final class CellSimpleWalletIbanFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView titleFieldLabel;

  @NonNull
  public final TextView valueFieldLabel;

  /**
   * Reached only from bind, so every field it sets has already passed a null check.
   */
  private CellSimpleWalletIbanFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyIcon, @NonNull TextView titleFieldLabel,
      @NonNull TextView valueFieldLabel) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.titleFieldLabel = titleFieldLabel;
    this.valueFieldLabel = valueFieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSimpleWalletIbanFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSimpleWalletIbanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned here, not the parent, because attachToParent is passed as
    // false; adding the root to the parent is done separately below.
    View root = inflater.inflate(R.layout.cell_simple_wallet_iban_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSimpleWalletIbanFieldBinding bind(@NonNull View rootView) {
    // With valueFieldLabel missing, the first two lookups succeed and id ends at
    // R.id.valueFieldLabel, which the message below reports.
    int id;
    missingId: {
      id = R.id.copyIcon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.titleFieldLabel;
      TextView titleFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleFieldLabel == null) {
        break missingId;
      }

      id = R.id.valueFieldLabel;
      TextView valueFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueFieldLabel == null) {
        break missingId;
      }

      return new CellSimpleWalletIbanFieldBinding((ConstraintLayout) rootView, copyIcon,
          titleFieldLabel, valueFieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
