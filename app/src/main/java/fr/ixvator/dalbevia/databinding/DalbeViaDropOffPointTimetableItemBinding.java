/*
 * Binds a timetable row made of two texts, one for the day and one for its timetable, under a
 * ConstraintLayout root. Inflation and binding both pass through bind, which fails with a
 * NullPointerException naming the first id it cannot find.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.dalbevia.R;

public final class DalbeViaDropOffPointTimetableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dropOffPointTimetable;

  @NonNull
  public final TextView dropOffPointTimetableDay;

  private DalbeViaDropOffPointTimetableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dropOffPointTimetable, @NonNull TextView dropOffPointTimetableDay) {
    this.rootView = rootView;
    this.dropOffPointTimetable = dropOffPointTimetable;
    this.dropOffPointTimetableDay = dropOffPointTimetableDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaDropOffPointTimetableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned row is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaDropOffPointTimetableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching, when asked for, is done by addView
    // below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.p2p_direct_payment_drop_off_point_timetable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaDropOffPointTimetableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The timetable text is checked before the day text, so when both are absent the message names
    // dropOffPointTimetable.
    missingId: {
      id = R.id.dropOffPointTimetable;
      TextView dropOffPointTimetable = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointTimetable == null) {
        break missingId;
      }

      id = R.id.dropOffPointTimetableDay;
      TextView dropOffPointTimetableDay = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointTimetableDay == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw.
      return new DalbeViaDropOffPointTimetableItemBinding((ConstraintLayout) rootView,
          dropOffPointTimetable, dropOffPointTimetableDay);
    }
    // getResourceName resolves the int id kept from the failing step into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
