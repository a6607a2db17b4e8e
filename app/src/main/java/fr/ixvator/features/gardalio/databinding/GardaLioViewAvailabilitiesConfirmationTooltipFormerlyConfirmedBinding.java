/*
 * Wraps the root CardView of the formerly-confirmed tooltip layout so callers can create that view
 * tree or wrap an existing one and get the root back. Both inflate overloads end in bind, which
 * only checks for null and casts, because this binding exposes no child views.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.gardalio.R;

public final class GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding(
      @NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params, and
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holidays_host_calendar_view_availabilities_confirmation_tooltip_formerly_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a CardView throws ClassCastException here.
    return new GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding((CardView) rootView);
  }
}
