/*
 * Binds the cell_wallet_iban_field layout to typed references: a ConstraintLayout root holding an
 * ImageView and two TextViews. Both inflate overloads end in bind, and bind also works on a root
 * that is already inflated. It looks up each child by id in a fixed order. On success the private
 * constructor stores the views in final fields. The first missing child stops the lookup, and an
 * exception naming that id is thrown.
 */
package fr.ixvator.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.daltador.R;

public final class CellWalletIbanFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView titleFieldLabel;

  @NonNull
  public final TextView valueFieldLabel;

  private CellWalletIbanFieldBinding(@NonNull ConstraintLayout rootView,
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
  public static CellWalletIbanFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWalletIbanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, not the
    // parent, which bind needs for its cast; the parent is still passed so matching layout params
    // are built.
    View root = inflater.inflate(R.layout.cell_wallet_iban_field, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWalletIbanFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.copyIcon;
      ImageView copyIcon = rootView.findViewById(id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.titleFieldLabel;
      TextView titleFieldLabel = rootView.findViewById(id);
      if (titleFieldLabel == null) {
        break missingId;
      }

      id = R.id.valueFieldLabel;
      TextView valueFieldLabel = rootView.findViewById(id);
      if (valueFieldLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new CellWalletIbanFieldBinding((ConstraintLayout) rootView, copyIcon, titleFieldLabel,
          valueFieldLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
