/*
 * Binds a layout holding a BadgeView and a TextView. inflate attaches the layout to a given parent
 * and then binds against that same parent. bind looks up each child by ID and fails on the first
 * one it cannot find.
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

public final class LorlanixFragmentBookingHostRefusalLegacyCustomTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeView newBadge;

  @NonNull
  public final TextView textView;

  private LorlanixFragmentBookingHostRefusalLegacyCustomTextBinding(
      @NonNull View rootView, @NonNull BadgeView newBadge, @NonNull TextView textView) {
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
  public static LorlanixFragmentBookingHostRefusalLegacyCustomTextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check enforces the annotation at runtime, so a null parent fails here with the
    // word parent rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflater attaches the inflated views to it, which is why the
    // parent itself, not a new view, becomes the binding's root.
    inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_legacy_custom_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalLegacyCustomTextBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path while id still holds the ID
    // being searched, so a missing textView, for example, is reported by its own resource name.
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

      return new LorlanixFragmentBookingHostRefusalLegacyCustomTextBinding(rootView,
          newBadge, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
