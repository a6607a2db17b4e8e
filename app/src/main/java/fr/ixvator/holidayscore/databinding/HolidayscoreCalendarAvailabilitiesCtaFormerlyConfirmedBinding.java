/*
 * Binds the holidayscore_calendar_availabilities_cta_formerly_confirmed layout: a LinearLayout
 * root holding one BrikkeButton. Both inflate overloads go through bind. bind locates the button
 * by id and returns a binding exposing the root and the button, or throws naming the missing id
 * when the button is absent.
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

public final class HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The button is found by id confirmAvailabilitiesButton under the root. The never-confirmed
   * layout uses the same id, but each binding searches only its own inflated tree.
   */
  @NonNull
  public final BrikkeButton confirmAvailabilitiesButton;

  public HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding(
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
  public static HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container; the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the add is done below when requested, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.holidayscore_calendar_availabilities_cta_formerly_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding bind(
      @NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view for the error below.
    int id;
    missingId: {
      // Only one view is required, so a failure here always names this id.
      id = R.id.confirmAvailabilitiesButton;
      BrikkeButton confirmAvailabilitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAvailabilitiesButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is raised instead of the missing-view error.
      return new HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding(
          (LinearLayout) rootView, confirmAvailabilitiesButton);
    }
    // Converting the id to its resource name makes the thrown message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
