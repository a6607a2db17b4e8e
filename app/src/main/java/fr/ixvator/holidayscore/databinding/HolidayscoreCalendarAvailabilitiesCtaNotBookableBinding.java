/*
 * Holds typed references to the root LinearLayout and the one button of a layout resource, so
 * callers reach the button without looking it up. Both inflate overloads inflate the layout
 * unattached, add it to the parent if asked, and hand the root to bind, which finds the button by
 * id or throws naming the missing id.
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

public final class HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton enableBookableButton;

  public HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton enableBookableButton) {
    this.rootView = rootView;
    this.enableBookableButton = enableBookableButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the return value the inflated root; with true
    // the inflater would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.holidayscore_calendar_availabilities_cta_not_bookable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enableBookableButton;
      BrikkeButton enableBookableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableBookableButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding((LinearLayout) rootView,
          enableBookableButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
