/*
 * Binds the month view holder layout, made of a LinearLayout root holding a title TextView, a
 * CalendarMonthView and a ComposeView. inflate builds the tree and passes it to bind, which
 * resolves the three children in the order monthCalendar, monthCalendarCompose, monthTitle and
 * throws for the first one missing, so a returned binding has every field set.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.gardalio.R;
import fr.ixvator.libraries.melrevel.CalendarMonthView;

public final class GardaLioViewholderMeldeVikMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarMonthView monthCalendar;

  /**
   * bind fails unless the layout contains both this ComposeView and the CalendarMonthView above,
   * since each one is required.
   */
  @NonNull
  public final ComposeView monthCalendarCompose;

  @NonNull
  public final TextView monthTitle;

  public GardaLioViewholderMeldeVikMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarMonthView monthCalendar, @NonNull ComposeView monthCalendarCompose,
      @NonNull TextView monthTitle) {
    this.rootView = rootView;
    this.monthCalendar = monthCalendar;
    this.monthCalendarCompose = monthCalendarCompose;
    this.monthTitle = monthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioViewholderMeldeVikMonthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioViewholderMeldeVikMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here, and when attachToParent is true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holidays_host_calendar_viewholder_host_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioViewholderMeldeVikMonthBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup jumps past the return to the error path, with id naming the
    // view that failed.
    missingId: {
      id = R.id.monthCalendar;
      CalendarMonthView monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.monthCalendarCompose;
      ComposeView monthCalendarCompose = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendarCompose == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException instead of the missing-view error.
      return new GardaLioViewholderMeldeVikMonthBinding((LinearLayout) rootView,
          monthCalendar, monthCalendarCompose, monthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
