/*
 * Wraps the holidayscore_calendar_availabilities_confirmation_view_not_up_to_date layout, whose
 * root is itself a BadgeView and which has no child views bound by id. inflate creates the view
 * and bind only checks the root for null and casts it, so the binding's single field is the root.
 */
package fr.ixvator.holidayscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.holidayscore.R;

public final class HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding implements ViewBinding {
  @NonNull
  public final BadgeView rootView;

  public HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding(
      @NonNull BadgeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the view is added
    // just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holidayscore_calendar_availabilities_confirmation_view_not_up_to_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding bind(
      @NonNull View rootView) {
    // With no children to look up, this check is the only guard, and it fails early with a message
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a BadgeView; any other view type throws ClassCastException.
    return new HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding((BadgeView) rootView);
  }
}
