/*
 * Binds the holidayscore_calendar_availabilities_cta_never_confirmed layout: a LinearLayout root
 * with one BrikkeButton. inflate builds the tree and passes its root to bind. bind checks that the
 * button exists by id and wraps both views in an immutable binding; if the button is absent, it
 * throws naming the id.
 */
package fr.ixvator.holidayscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.holidayscore.R;

public final class HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The button is looked up by id confirmAvailabilitiesButton. That id also appears in the
   * formerly-confirmed layout, so each binding must be bound to its own layout's root.
   */
  @NonNull
  public final BrikkeButton confirmAvailabilitiesButton;

  public HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding(
      @NonNull LinearLayout rootView,
      @NonNull BrikkeButton confirmAvailabilitiesButton) {
    this.rootView = rootView;
    this.confirmAvailabilitiesButton = confirmAvailabilitiesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to apply to until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but adding is manual just below; attachToParent true with a
    // null parent cannot work.
    View root = inflater.inflate(R.layout.holidayscore_calendar_availabilities_cta_never_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding bind(
      @NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view for the error below.
    int id;
    missingId: {
      id = R.id.confirmAvailabilitiesButton;
      // This block checks a single child, so the error path always reports this id.
      BrikkeButton confirmAvailabilitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAvailabilitiesButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding(
          (LinearLayout) rootView, confirmAvailabilitiesButton);
    }
    // The resource name is resolved only on failure, so a successful bind does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
