/*
 * Attaches the legal-text layout into an existing parent and exposes its single dialogLinks label.
 * Unlike the other bindings here, it has no inflate that creates a standalone root. The layout's
 * views go straight into parent, and parent itself becomes the root.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodBottomSheetLegalTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dialogLinks;

  private SelectPaymentMethodBottomSheetLegalTextBinding(@NonNull View rootView,
      @NonNull TextView dialogLinks) {
    this.rootView = rootView;
    this.dialogLinks = dialogLinks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodBottomSheetLegalTextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views end up inside
    // the caller's container.
    inflater.inflate(R.layout.select_payment_method_bottom_sheet_legal_text, parent);
    // bind receives parent rather than the value inflate returned, so getRoot gives back the
    // caller's container and dialogLinks is searched for within it.
    return bind(parent);
  }

  @NonNull
  public static SelectPaymentMethodBottomSheetLegalTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogLinks;
      TextView dialogLinks = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinks == null) {
        break missingId;
      }

      // No cast is made, so the root can be any View type the caller supplied.
      return new SelectPaymentMethodBottomSheetLegalTextBinding(rootView, dialogLinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
