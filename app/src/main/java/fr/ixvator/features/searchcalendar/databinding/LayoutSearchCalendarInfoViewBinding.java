/*
 * Wraps the card inflated from layout_search_calendar_info_view, giving typed references to its
 * root card, an optional calendar icon and two optional date text views. Either inflate method
 * builds the view tree and hands it to bind, which looks up the children by id and stores whatever
 * it finds, so a missing child becomes null instead of an error. The same CardView object is kept
 * twice, as rootView and as searchCalendarHeader, so callers may use either name for the root.
 */
package fr.ixvator.features.searchcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchcalendar.R;

public final class LayoutSearchCalendarInfoViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Null when the inflated tree has no view with id calendarIcon; the same holds for both date
   * text views below, so callers must check each one before use.
   */
  @Nullable
  public final ImageView calendarIcon;

  @Nullable
  public final TextView checkInDateEditText;

  @Nullable
  public final TextView checkOutDateEditText;

  @NonNull
  public final CardView searchCalendarHeader;

  public LayoutSearchCalendarInfoViewBinding(@NonNull CardView rootView,
      @Nullable ImageView calendarIcon, @Nullable TextView checkInDateEditText,
      @Nullable TextView checkOutDateEditText, @NonNull CardView searchCalendarHeader) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.checkInDateEditText = checkInDateEditText;
    this.checkOutDateEditText = checkOutDateEditText;
    this.searchCalendarHeader = searchCalendarHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCalendarInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCalendarInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_search_calendar_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCalendarInfoViewBinding bind(@NonNull View rootView) {
    // The child views are optional; the root card itself is the header.
    ImageView calendarIcon = ViewBindings.findChildViewById(rootView, R.id.calendarIcon);
    TextView checkInDateEditText = ViewBindings.findChildViewById(rootView, R.id.checkInDateEditText);
    TextView checkOutDateEditText = ViewBindings.findChildViewById(rootView, R.id.checkOutDateEditText);

    // The cast is unchecked, so bind throws ClassCastException if the root of the bound tree is
    // not a CardView.
    CardView searchCalendarHeader = (CardView) rootView;

    return new LayoutSearchCalendarInfoViewBinding((CardView) rootView, calendarIcon,
        checkInDateEditText, checkOutDateEditText, searchCalendarHeader);
  }
}
