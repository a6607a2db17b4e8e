/*
 * Wraps the LinearLayout inflated from layout_search_calendar_info_view_default and exposes its
 * check-in and check-out text views. Unlike the card variant, both text views are required: bind
 * fails fast with a NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null child. The two inflate overloads differ only in whether the new tree
 * is attached to a parent.
 */
package fr.ixvator.features.searchcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchcalendar.R;

public final class LayoutSearchCalendarInfoViewDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkInDateEditText;

  @NonNull
  public final TextView checkOutDateEditText;

  public LayoutSearchCalendarInfoViewDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInDateEditText, @NonNull TextView checkOutDateEditText) {
    this.rootView = rootView;
    this.checkInDateEditText = checkInDateEditText;
    this.checkOutDateEditText = checkOutDateEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCalendarInfoViewDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCalendarInfoViewDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.layout_search_calendar_info_view_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCalendarInfoViewDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing; for example, if checkInDateEditText is present but checkOutDateEditText is not, id
    // ends as R.id.checkOutDateEditText and that name goes into the message.
    missingId: {
      id = R.id.checkInDateEditText;
      TextView checkInDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateEditText == null) {
        break missingId;
      }

      id = R.id.checkOutDateEditText;
      TextView checkOutDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateEditText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException.
      return new LayoutSearchCalendarInfoViewDefaultBinding((LinearLayout) rootView,
          checkInDateEditText, checkOutDateEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
