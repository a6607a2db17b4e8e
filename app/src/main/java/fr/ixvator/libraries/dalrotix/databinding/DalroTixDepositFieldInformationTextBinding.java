/*
 * Inflates the information-text layout into a parent supplied by the caller and binds its single
 * TextView, informationText, with parent serving as the root. With only one lookup, bind checks it
 * directly and throws a NullPointerException with the resolved id name if that view is absent.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldInformationTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView informationText;

  public DalroTixDepositFieldInformationTextBinding(@NonNull View rootView,
      @NonNull TextView informationText) {
    this.rootView = rootView;
    this.informationText = informationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldInformationTextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit null check, because the NonNull annotation does not stop a null argument at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_management_deposit_field_information_text, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldInformationTextBinding bind(@NonNull View rootView) {
    // With one required view no labelled block is needed, and the id is turned into its resource
    // name only on the failure path.
    int id = R.id.informationText;
    TextView informationText = ViewBindings.findChildViewById(rootView, id);
    if (informationText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DalroTixDepositFieldInformationTextBinding(rootView, informationText);
  }
}
