/*
 * Binds a CardView whose one required child is an address form view, exposed as a nested binding
 * rather than a plain view. bind finds that child by id, passes it to
 * DalbeViaAddressFormBinding.bind and stores the result. Callers therefore reach the form's own
 * fields through dalbeViaDeliveryAddressForm.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.dalbevia.R;

public final class DalbeViaCustomShippingFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DalbeViaAddressFormBinding dalbeViaDeliveryAddressForm;

  private DalbeViaCustomShippingFragmentBinding(@NonNull CardView rootView,
      @NonNull DalbeViaAddressFormBinding dalbeViaDeliveryAddressForm) {
    this.rootView = rootView;
    this.dalbeViaDeliveryAddressForm = dalbeViaDeliveryAddressForm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaCustomShippingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaCustomShippingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view is attached through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_direct_payment_custom_shipping_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaCustomShippingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.dalbeViaDeliveryAddressForm;
      // The child is typed as View because the field holds a binding, not the view; only its
      // presence is checked here.
      View dalbeViaDeliveryAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaDeliveryAddressForm == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and propagates instead of the
      // message below.
      DalbeViaAddressFormBinding binding_dalbeViaDeliveryAddressForm = DalbeViaAddressFormBinding.bind(dalbeViaDeliveryAddressForm);

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new DalbeViaCustomShippingFragmentBinding((CardView) rootView,
          binding_dalbeViaDeliveryAddressForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
