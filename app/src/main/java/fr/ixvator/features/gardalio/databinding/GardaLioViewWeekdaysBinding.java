/*
 * Binds the weekday header layout, made of a ConstraintLayout root and seven TextViews, one per
 * day name. inflate creates the tree and delegates to bind, which looks up each day's TextView by
 * ID in a fixed order and either returns a binding with all seven set or throws naming the first
 * ID it could not find. Callers read the fields directly to set text or style on each day.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.gardalio.R;

public final class GardaLioViewWeekdaysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The seven day fields are declared in alphabetical order, not week order, and the constructor
   * and bind use that same order, starting with Friday.
   */
  @NonNull
  public final TextView friTextView;

  @NonNull
  public final TextView monTextView;

  @NonNull
  public final TextView satTextView;

  @NonNull
  public final TextView sunTextView;

  @NonNull
  public final TextView thuTextView;

  @NonNull
  public final TextView tueTextView;

  @NonNull
  public final TextView wedTextView;

  /**
   * Arguments are positional and all TextView, so swapping two days still compiles but binds the
   * wrong labels, so keep the field order.
   */
  public GardaLioViewWeekdaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView friTextView, @NonNull TextView monTextView, @NonNull TextView satTextView,
      @NonNull TextView sunTextView, @NonNull TextView thuTextView, @NonNull TextView tueTextView,
      @NonNull TextView wedTextView) {
    this.rootView = rootView;
    this.friTextView = friTextView;
    this.monTextView = monTextView;
    this.satTextView = satTextView;
    this.sunTextView = sunTextView;
    this.thuTextView = thuTextView;
    this.tueTextView = tueTextView;
    this.wedTextView = wedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioViewWeekdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioViewWeekdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation, and attaching happens below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holidays_host_calendar_view_weekdays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioViewWeekdaysBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup checks one ID and breaks out on null, so id holds the last ID tried. For
    // example, if monTextView and satTextView are both absent, friTextView is found, monTextView
    // fails and the exception names monTextView, while satTextView is never checked.
    missingId: {
      id = R.id.friTextView;
      TextView friTextView = ViewBindings.findChildViewById(rootView, id);
      if (friTextView == null) {
        break missingId;
      }

      id = R.id.monTextView;
      TextView monTextView = ViewBindings.findChildViewById(rootView, id);
      if (monTextView == null) {
        break missingId;
      }

      id = R.id.satTextView;
      TextView satTextView = ViewBindings.findChildViewById(rootView, id);
      if (satTextView == null) {
        break missingId;
      }

      id = R.id.sunTextView;
      TextView sunTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunTextView == null) {
        break missingId;
      }

      id = R.id.thuTextView;
      TextView thuTextView = ViewBindings.findChildViewById(rootView, id);
      if (thuTextView == null) {
        break missingId;
      }

      id = R.id.tueTextView;
      TextView tueTextView = ViewBindings.findChildViewById(rootView, id);
      if (tueTextView == null) {
        break missingId;
      }

      id = R.id.wedTextView;
      TextView wedTextView = ViewBindings.findChildViewById(rootView, id);
      if (wedTextView == null) {
        break missingId;
      }

      return new GardaLioViewWeekdaysBinding((ConstraintLayout) rootView, friTextView,
          monTextView, satTextView, sunTextView, thuTextView, tueTextView, wedTextView);
    }
    // Resolving the ID to its resource name keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
