/*
 * Binds the lorlanix_fragment_booking_host_refusal_custom_text layout, whose content is inflated
 * straight into a caller-supplied parent. Unlike the other bindings, the root held here is that
 * parent, not a view from the layout. bind then finds the badge and the text view among the
 * parent's descendants.
 */
package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.lorlanix.R;

import java.util.Objects;

public final class LorlanixFragmentBookingHostRefusalCustomTextBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view was passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeView newBadge;

  @NonNull
  public final TextView textView;

  private LorlanixFragmentBookingHostRefusalCustomTextBinding(@NonNull View rootView,
      @NonNull BadgeView newBadge, @NonNull TextView textView) {
    this.rootView = rootView;
    this.newBadge = newBadge;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomTextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is reached.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_custom_text, parent);
    // Binding against parent means both ids are searched among all of parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomTextBinding bind(
      @NonNull View rootView) {
    // Keeps the last id tried, so the exception can name whichever of the two views was not found.
    int id;
    missingId: {
      id = R.id.newBadge;
      BadgeView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LorlanixFragmentBookingHostRefusalCustomTextBinding(rootView, newBadge, textView);
    }
    // Reached only by a break, after id has been set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
