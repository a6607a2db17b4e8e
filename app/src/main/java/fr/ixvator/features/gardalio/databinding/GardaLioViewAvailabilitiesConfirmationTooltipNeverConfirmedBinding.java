/*
 * Binds the never-confirmed tooltip layout, exposing its root CardView and a dismissButton
 * ImageView so callers can reach the button directly. inflate creates the tree, optionally adds it
 * to a parent and passes it to bind, which resolves the button by ID and throws if it is absent,
 * so an instance always has both views set.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.gardalio.R;

public final class GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView dismissButton;

  public GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding(
      @NonNull CardView rootView, @NonNull ImageView dismissButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params, and
    // when attachToParent is true parent must be non-null for addView.
    View root = inflater.inflate(R.layout.holidays_host_calendar_view_availabilities_confirmation_tooltip_never_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the ID that failed, which the code after the
    // block reports by name.
    missingId: {
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CardView throws
      // ClassCastException.
      return new GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding((CardView) rootView, dismissButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
