package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.lorlanix.R;

/**
 * Binding for the reason 5 confirmation container with four item icons; every icon must be present
 * for bind to succeed.
 */
public final class LorlanixFragmentBookingHostRefusalCustomContainerReason5ConfirmationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView item1Icon;

  @NonNull
  public final ImageView item2Icon;

  @NonNull
  public final ImageView item3Icon;

  @NonNull
  public final ImageView item4Icon;

  public LorlanixFragmentBookingHostRefusalCustomContainerReason5ConfirmationBinding(
      @NonNull View rootView, @NonNull ImageView item1Icon, @NonNull ImageView item2Icon,
      @NonNull ImageView item3Icon, @NonNull ImageView item4Icon) {
    this.rootView = rootView;
    this.item1Icon = item1Icon;
    this.item2Icon = item2Icon;
    this.item3Icon = item3Icon;
    this.item4Icon = item4Icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerReason5ConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflation adds the views to parent and bind then searches parent, so a null parent is
    // rejected first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_custom_container_reason5_confirmation, parent);
    return bind(parent);
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerReason5ConfirmationBinding bind(
      @NonNull View rootView) {
    int id;
    // A missing icon breaks out with id set to that icon, so the error names the first absent one
    // among item1 to item4.
    missingId: {
      id = R.id.item1Icon;
      ImageView item1Icon = ViewBindings.findChildViewById(rootView, id);
      if (item1Icon == null) {
        break missingId;
      }

      id = R.id.item2Icon;
      ImageView item2Icon = ViewBindings.findChildViewById(rootView, id);
      if (item2Icon == null) {
        break missingId;
      }

      id = R.id.item3Icon;
      ImageView item3Icon = ViewBindings.findChildViewById(rootView, id);
      if (item3Icon == null) {
        break missingId;
      }

      id = R.id.item4Icon;
      ImageView item4Icon = ViewBindings.findChildViewById(rootView, id);
      if (item4Icon == null) {
        break missingId;
      }

      // Only reached once all four icons were found.
      return new LorlanixFragmentBookingHostRefusalCustomContainerReason5ConfirmationBinding(rootView, item1Icon, item2Icon, item3Icon, item4Icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
