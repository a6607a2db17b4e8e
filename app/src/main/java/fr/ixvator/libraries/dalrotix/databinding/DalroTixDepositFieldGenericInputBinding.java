/*
 * Binds the generic input layout, a BrikkeTextField plus a LinearLayout container, directly into a
 * parent supplied by the caller. inflate attaches the layout's content into parent and binds
 * parent itself, so getRoot returns the caller's container rather than a new view. bind throws a
 * NullPointerException naming the first of its two ids that it cannot find, checking the text
 * field first and the container second.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldGenericInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BrikkeTextField brikkeTextField;

  @NonNull
  public final LinearLayout modalInfoContainer;

  public DalroTixDepositFieldGenericInputBinding(@NonNull View rootView,
      @NonNull BrikkeTextField brikkeTextField, @NonNull LinearLayout modalInfoContainer) {
    this.rootView = rootView;
    this.brikkeTextField = brikkeTextField;
    this.modalInfoContainer = modalInfoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldGenericInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time; this makes a null parent fail here with the
    // message "parent" instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_management_deposit_field_generic_input, parent);
    // The lookups run over the whole of parent, so they return the first view carrying each id,
    // including any that was already in parent before this inflation.
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldGenericInputBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.brikkeTextField;
      BrikkeTextField brikkeTextField = ViewBindings.findChildViewById(rootView, id);
      if (brikkeTextField == null) {
        break missingId;
      }

      id = R.id.modalInfoContainer;
      LinearLayout modalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalInfoContainer == null) {
        break missingId;
      }

      return new DalroTixDepositFieldGenericInputBinding(rootView, brikkeTextField,
          modalInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
