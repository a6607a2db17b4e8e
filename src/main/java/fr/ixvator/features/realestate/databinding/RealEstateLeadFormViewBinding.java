/*
 * Binds the lead form layout to typed fields: four input layouts (city, email, name, phone), a
 * button, a radio group with two radio buttons, and a title. inflate attaches the layout into a
 * caller-supplied parent and returns bind(parent). bind resolves all nine views by ID, in field
 * order, and builds the binding only when every one is present. The constructor is private, so an
 * instance exists only after all views were found, and the @NonNull fields can be read without
 * null checks.
 */
package fr.ixvator.features.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.BrikkeInputLayout;
import fr.ixvator.features.realestate.R;

import java.util.Objects;

public final class RealEstateLeadFormViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BrikkeInputLayout realEstateCityTextField;

  @NonNull
  public final BrikkeInputLayout realEstateEmailTextField;

  @NonNull
  public final Button realEstateLeadFormButton;

  @NonNull
  public final BrikkeInputLayout realEstateNameTextField;

  @NonNull
  public final BrikkeInputLayout realEstatePhoneTextField;

  /**
   * The group and its two radio buttons are bound as separate fields. Callers can read the checked
   * choice through the group or address either button directly.
   */
  @NonNull
  public final RadioGroup realEstateSearchGroup;

  @NonNull
  public final RadioButton realEstateSearchInhabit;

  @NonNull
  public final RadioButton realEstateSearchInvest;

  @NonNull
  public final TextView realEstateSearchTitle;

  private RealEstateLeadFormViewBinding(@NonNull View rootView,
      @NonNull BrikkeInputLayout realEstateCityTextField,
      @NonNull BrikkeInputLayout realEstateEmailTextField,
      @NonNull Button realEstateLeadFormButton,
      @NonNull BrikkeInputLayout realEstateNameTextField,
      @NonNull BrikkeInputLayout realEstatePhoneTextField,
      @NonNull RadioGroup realEstateSearchGroup, @NonNull RadioButton realEstateSearchInhabit,
      @NonNull RadioButton realEstateSearchInvest, @NonNull TextView realEstateSearchTitle) {
    this.rootView = rootView;
    this.realEstateCityTextField = realEstateCityTextField;
    this.realEstateEmailTextField = realEstateEmailTextField;
    this.realEstateLeadFormButton = realEstateLeadFormButton;
    this.realEstateNameTextField = realEstateNameTextField;
    this.realEstatePhoneTextField = realEstatePhoneTextField;
    this.realEstateSearchGroup = realEstateSearchGroup;
    this.realEstateSearchInhabit = realEstateSearchInhabit;
    this.realEstateSearchInvest = realEstateSearchInvest;
    this.realEstateSearchTitle = realEstateSearchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateLeadFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent and parent is then bound, so getRoot returns the caller's
    // own ViewGroup rather than a freshly inflated view.
    inflater.inflate(R.layout.real_estate_lead_form_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RealEstateLeadFormViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break exits this block it still holds the ID
    // of the view just found missing. For example, if the phone field is absent, the city, email,
    // button and name lookups succeed and the message names the phone field's resource.
    missingId: {
      id = R.id.realEstateCityTextField;
      // findChildViewById returns the view cast to the local variable's type. A view with this ID
      // but a different class would therefore fail here with a ClassCastException, not with the
      // missing-view error.
      BrikkeInputLayout realEstateCityTextField = ViewBindings.findChildViewById(rootView, id);
      if (realEstateCityTextField == null) {
        break missingId;
      }

      id = R.id.realEstateEmailTextField;
      BrikkeInputLayout realEstateEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (realEstateEmailTextField == null) {
        break missingId;
      }

      id = R.id.realEstateLeadFormButton;
      Button realEstateLeadFormButton = ViewBindings.findChildViewById(rootView, id);
      if (realEstateLeadFormButton == null) {
        break missingId;
      }

      id = R.id.realEstateNameTextField;
      BrikkeInputLayout realEstateNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (realEstateNameTextField == null) {
        break missingId;
      }

      id = R.id.realEstatePhoneTextField;
      BrikkeInputLayout realEstatePhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePhoneTextField == null) {
        break missingId;
      }

      id = R.id.realEstateSearchGroup;
      RadioGroup realEstateSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (realEstateSearchGroup == null) {
        break missingId;
      }

      id = R.id.realEstateSearchInhabit;
      RadioButton realEstateSearchInhabit = ViewBindings.findChildViewById(rootView, id);
      if (realEstateSearchInhabit == null) {
        break missingId;
      }

      id = R.id.realEstateSearchInvest;
      RadioButton realEstateSearchInvest = ViewBindings.findChildViewById(rootView, id);
      if (realEstateSearchInvest == null) {
        break missingId;
      }

      id = R.id.realEstateSearchTitle;
      TextView realEstateSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (realEstateSearchTitle == null) {
        break missingId;
      }

      return new RealEstateLeadFormViewBinding(rootView, realEstateCityTextField,
          realEstateEmailTextField, realEstateLeadFormButton, realEstateNameTextField,
          realEstatePhoneTextField, realEstateSearchGroup, realEstateSearchInhabit,
          realEstateSearchInvest, realEstateSearchTitle);
    }
    // Reached only through a break, since the block's last statement returns. The thrown
    // NullPointerException carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
