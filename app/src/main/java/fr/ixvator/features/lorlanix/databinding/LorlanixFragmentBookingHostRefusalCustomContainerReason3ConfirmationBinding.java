package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.lorlanix.R;

/**
 * Binding for the reason 3 confirmation container, a messaging row made of background, icon, title
 * and arrow plus a profile icon.
 */
public final class LorlanixFragmentBookingHostRefusalCustomContainerReason3ConfirmationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView messagingItemArrow;

  @NonNull
  public final View messagingItemBackground;

  @NonNull
  public final ImageView messagingItemIcon;

  @NonNull
  public final TextView messagingItemTitle;

  @NonNull
  public final ImageView profileItemIcon;

  public LorlanixFragmentBookingHostRefusalCustomContainerReason3ConfirmationBinding(
      @NonNull View rootView, @NonNull ImageView messagingItemArrow,
      @NonNull View messagingItemBackground, @NonNull ImageView messagingItemIcon,
      @NonNull TextView messagingItemTitle, @NonNull ImageView profileItemIcon) {
    this.rootView = rootView;
    this.messagingItemArrow = messagingItemArrow;
    this.messagingItemBackground = messagingItemBackground;
    this.messagingItemIcon = messagingItemIcon;
    this.messagingItemTitle = messagingItemTitle;
    this.profileItemIcon = profileItemIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerReason3ConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's views are inflated straight into parent, so a null parent cannot serve as the
    // root and fails at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_custom_container_reason3_confirmation, parent);
    // The parent is returned as the root, so getRoot gives the caller's own container, not a new
    // view.
    return bind(parent);
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerReason3ConfirmationBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; id then holds the missing view's id
    // for the message below.
    missingId: {
      id = R.id.messagingItemArrow;
      ImageView messagingItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (messagingItemArrow == null) {
        break missingId;
      }

      id = R.id.messagingItemBackground;
      View messagingItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (messagingItemBackground == null) {
        break missingId;
      }

      id = R.id.messagingItemIcon;
      ImageView messagingItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagingItemIcon == null) {
        break missingId;
      }

      id = R.id.messagingItemTitle;
      TextView messagingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagingItemTitle == null) {
        break missingId;
      }

      id = R.id.profileItemIcon;
      ImageView profileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileItemIcon == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every field is non-null.
      return new LorlanixFragmentBookingHostRefusalCustomContainerReason3ConfirmationBinding(rootView, messagingItemArrow, messagingItemBackground, messagingItemIcon, messagingItemTitle, profileItemIcon);
    }
    // Turns the numeric id into its resource name so the exception names the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
