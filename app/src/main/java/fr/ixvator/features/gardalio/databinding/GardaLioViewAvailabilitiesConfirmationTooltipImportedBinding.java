/*
 * Holds the tooltip layout's root CardView and its tooltipText child, resolved once so callers can
 * set the text without repeated lookups. inflate builds the view tree and hands it to bind, which
 * finds the child by ID and throws if the layout lacks it, so a returned binding always has both
 * fields set.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.gardalio.R;

public final class GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tooltipText;

  public GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding(
      @NonNull CardView rootView, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done explicitly below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holidays_host_calendar_view_availabilities_confirmation_tooltip_imported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding bind(
      @NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block with id still holding the
    // missing view's ID, skipping the return.
    missingId: {
      id = R.id.tooltipText;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      return new GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding((CardView) rootView, tooltipText);
    }
    // Converts the numeric ID into its resource name, so the exception names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
