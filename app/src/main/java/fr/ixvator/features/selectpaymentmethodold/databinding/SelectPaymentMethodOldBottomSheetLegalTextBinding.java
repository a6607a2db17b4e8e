/*
 * Holds the legal-text bottom sheet's root view and its one required dialogLinks TextView. inflate
 * adds the layout's views into the caller's parent and then binds that parent, so the parent
 * itself becomes rootView.
 */
package fr.ixvator.features.selectpaymentmethodold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selectpaymentmethodold.R;

public final class SelectPaymentMethodOldBottomSheetLegalTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView dialogLinks;

  public SelectPaymentMethodOldBottomSheetLegalTextBinding(@NonNull View rootView,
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
  public static SelectPaymentMethodOldBottomSheetLegalTextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is both the attach target and the bound root, so a null parent is rejected before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.select_payment_method_old_bottom_sheet_legal_text, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectPaymentMethodOldBottomSheetLegalTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogLinks;
      TextView dialogLinks = ViewBindings.findChildViewById(rootView, id);
      // When the child is absent, control leaves the labeled block, and the id is turned into its
      // resource name for the error message, so a failure on dialogLinks reports that id's full
      // name.
      if (dialogLinks == null) {
        break missingId;
      }

      return new SelectPaymentMethodOldBottomSheetLegalTextBinding(rootView, dialogLinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
