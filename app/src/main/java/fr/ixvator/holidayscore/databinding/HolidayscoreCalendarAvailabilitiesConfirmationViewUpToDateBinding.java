/*
 * Binds the holidayscore_calendar_availabilities_confirmation_view_up_to_date layout: a
 * LinearLayout root with one required TextView. inflate builds the view tree and hands it to bind.
 * bind finds the text view by id and either returns a binding holding both views or throws naming
 * the missing id.
 */
package fr.ixvator.holidayscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.holidayscore.R;

public final class HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This text view is looked up by id inside the root, so it must exist somewhere under the
   * LinearLayout with id availabilitiesConfirmationUpdateText.
   */
  @NonNull
  public final TextView availabilitiesConfirmationUpdateText;

  public HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView availabilitiesConfirmationUpdateText) {
    this.rootView = rootView;
    this.availabilitiesConfirmationUpdateText = availabilitiesConfirmationUpdateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument overload neither attaches the view nor gives it a parent for layout params;
    // the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps one code path into bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.holidayscore_calendar_availabilities_confirmation_view_up_to_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding bind(
      @NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view for the error below.
    int id;
    missingId: {
      // This is the only child checked, so any failure from this block always names this id.
      id = R.id.availabilitiesConfirmationUpdateText;
      TextView availabilitiesConfirmationUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesConfirmationUpdateText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding(
          (LinearLayout) rootView, availabilitiesConfirmationUpdateText);
    }
    // The resource name gives a readable id in the exception text instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
