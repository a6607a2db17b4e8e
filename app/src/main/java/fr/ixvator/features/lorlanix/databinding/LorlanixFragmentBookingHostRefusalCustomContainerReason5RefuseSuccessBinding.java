package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.lorlanix.R;

/**
 * Binding for the reason 5 refusal success container: an included acceptance rate layout followed
 * by a body text.
 */
public final class LorlanixFragmentBookingHostRefusalCustomContainerReason5RefuseSuccessBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainer;

  @NonNull
  public final TextView body;

  public LorlanixFragmentBookingHostRefusalCustomContainerReason5RefuseSuccessBinding(
      @NonNull View rootView,
      @NonNull LorlanixFragmentAcceptanceRateContainerBinding acceptanceRateContainer,
      @NonNull TextView body) {
    this.rootView = rootView;
    this.acceptanceRateContainer = acceptanceRateContainer;
    this.body = body;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerReason5RefuseSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The views are inflated into parent and the parent becomes the root, so it must not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_custom_container_reason5_refuse_success, parent);
    return bind(parent);
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerReason5RefuseSuccessBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptanceRateContainer;
      View acceptanceRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceRateContainer == null) {
        break missingId;
      }
      // The nested binding is built before body is looked up, so a failure inside the include
      // surfaces before a missing body would.
      LorlanixFragmentAcceptanceRateContainerBinding binding_acceptanceRateContainer = LorlanixFragmentAcceptanceRateContainerBinding.bind(acceptanceRateContainer);

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      return new LorlanixFragmentBookingHostRefusalCustomContainerReason5RefuseSuccessBinding(rootView, binding_acceptanceRateContainer, body);
    }
    // Reports the include or body id, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
