/*
 * Binds R.layout.p2p_direct_payment_full_delivery_address_shipping_fragment to a CardView-rooted
 * holder. The holder exposes country and phone number EditText/TextInputLayout pairs together with
 * a nested DalbeViaAddressFormBinding, which is built from one child view. inflate creates the
 * tree and delegates to bind. bind finds the views in field order and builds the nested binding by
 * calling DalbeViaAddressFormBinding.bind on the matching child. The first child missing from the
 * tree ends the lookups with a NullPointerException naming its resource.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.dalbevia.R;

public final class DalbeViaFullDeliveryAddressShippingFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds a binding rather than a view, so callers reach the address form's own views through this
   * object instead of looking them up again.
   */
  @NonNull
  public final DalbeViaAddressFormBinding dalbeViaDeliveryAddressForm;

  @NonNull
  public final EditText dalbeViaFullDeliveryAddressCountryEditText;

  @NonNull
  public final TextInputLayout dalbeViaFullDeliveryAddressCountryTextInputLayout;

  @NonNull
  public final EditText dalbeViaFullDeliveryAddressPhoneNumberEditText;

  @NonNull
  public final TextInputLayout dalbeViaFullDeliveryAddressPhoneNumberTextInputLayout;

  /**
   * Private so that instances only come from bind, after every argument has passed its null check.
   */
  private DalbeViaFullDeliveryAddressShippingFragmentBinding(@NonNull CardView rootView,
      @NonNull DalbeViaAddressFormBinding dalbeViaDeliveryAddressForm,
      @NonNull EditText dalbeViaFullDeliveryAddressCountryEditText,
      @NonNull TextInputLayout dalbeViaFullDeliveryAddressCountryTextInputLayout,
      @NonNull EditText dalbeViaFullDeliveryAddressPhoneNumberEditText,
      @NonNull TextInputLayout dalbeViaFullDeliveryAddressPhoneNumberTextInputLayout) {
    this.rootView = rootView;
    this.dalbeViaDeliveryAddressForm = dalbeViaDeliveryAddressForm;
    this.dalbeViaFullDeliveryAddressCountryEditText = dalbeViaFullDeliveryAddressCountryEditText;
    this.dalbeViaFullDeliveryAddressCountryTextInputLayout = dalbeViaFullDeliveryAddressCountryTextInputLayout;
    this.dalbeViaFullDeliveryAddressPhoneNumberEditText = dalbeViaFullDeliveryAddressPhoneNumberEditText;
    this.dalbeViaFullDeliveryAddressPhoneNumberTextInputLayout = dalbeViaFullDeliveryAddressPhoneNumberTextInputLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaFullDeliveryAddressShippingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaFullDeliveryAddressShippingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.p2p_direct_payment_full_delivery_address_shipping_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaFullDeliveryAddressShippingFragmentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out of this block with id still set to the failed lookup; only a complete pass
    // reaches the return inside it.
    missingId: {
      id = R.id.dalbeViaDeliveryAddressForm;
      // Found as a plain View because it only serves as input to the nested binding's bind, and
      // the null check has to come before that call, since its parameter is declared @NonNull.
      View dalbeViaDeliveryAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaDeliveryAddressForm == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the country and phone
      // lookups. If DalbeViaAddressFormBinding.bind throws, that exception propagates from here,
      // and a miss among the later views is never reached or reported.
      DalbeViaAddressFormBinding binding_dalbeViaDeliveryAddressForm = DalbeViaAddressFormBinding.bind(dalbeViaDeliveryAddressForm);

      id = R.id.dalbeViaFullDeliveryAddressCountryEditText;
      EditText dalbeViaFullDeliveryAddressCountryEditText = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFullDeliveryAddressCountryEditText == null) {
        break missingId;
      }

      id = R.id.dalbeViaFullDeliveryAddressCountryTextInputLayout;
      TextInputLayout dalbeViaFullDeliveryAddressCountryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFullDeliveryAddressCountryTextInputLayout == null) {
        break missingId;
      }

      // Example: with the address form and both country views present but no phone number edit
      // text, id ends as R.id.dalbeViaFullDeliveryAddressPhoneNumberEditText, and the phone input
      // layout lookup is skipped.
      id = R.id.dalbeViaFullDeliveryAddressPhoneNumberEditText;
      EditText dalbeViaFullDeliveryAddressPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFullDeliveryAddressPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.dalbeViaFullDeliveryAddressPhoneNumberTextInputLayout;
      TextInputLayout dalbeViaFullDeliveryAddressPhoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFullDeliveryAddressPhoneNumberTextInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView; the nested binding is
      // passed in already built.
      return new DalbeViaFullDeliveryAddressShippingFragmentBinding((CardView) rootView,
          binding_dalbeViaDeliveryAddressForm,
          dalbeViaFullDeliveryAddressCountryEditText,
          dalbeViaFullDeliveryAddressCountryTextInputLayout,
          dalbeViaFullDeliveryAddressPhoneNumberEditText,
          dalbeViaFullDeliveryAddressPhoneNumberTextInputLayout);
    }
    // The message names the full resource of the id that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
