package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.lorlanix.R;

/**
 * Binding for the reason 1 refusal success container, which holds only an included acceptance rate
 * layout.
 */
public final class LorlanixFragmentBookingHostRefusalCustomContainerReason1RefuseSuccessBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainer;

  public LorlanixFragmentBookingHostRefusalCustomContainerReason1RefuseSuccessBinding(
      @NonNull View rootView,
      @NonNull LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainer) {
    this.rootView = rootView;
    this.acceptanceRateContainer = acceptanceRateContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerReason1RefuseSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent, since the layout's views are inflated into it and the parent then
    // serves as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_custom_container_reason1_refuse_success, parent);
    return bind(parent);
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerReason1RefuseSuccessBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptanceRateContainer;
      // The include is found as a plain View and then bound with its own binding class, so a
      // missing view inside it fails in that nested bind.
      View acceptanceRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceRateContainer == null) {
        break missingId;
      }
      LorlanixFragmentAcceptanceRateContainerBinding binding_acceptanceRateContainer = LorlanixFragmentAcceptanceRateContainerBinding.bind(acceptanceRateContainer);

      return new LorlanixFragmentBookingHostRefusalCustomContainerReason1RefuseSuccessBinding(rootView, binding_acceptanceRateContainer);
    }
    // Reached only when the include itself is absent; the message names its resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
