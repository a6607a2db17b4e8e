/*
 * Binds the activity_search_calendar layout: the root LinearLayout, an app bar, a toolbar and an
 * included calendar section wrapped in its own LayoutSearchCalendarBinding. bind checks
 * appBarLayout, then calendar, then toolbar, and throws a NullPointerException naming the first
 * one missing. The included calendar is bound before the toolbar lookup, so a calendar section
 * missing its own required views fails from the nested bind even when the toolbar is also absent.
 */
package fr.ixvator.features.searchcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.searchcalendar.R;

public final class ActivitySearchCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding; its own required and optional children follow LayoutSearchCalendarBinding's
   * rules.
   */
  @NonNull
  public final LayoutSearchCalendarBinding calendar;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySearchCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutSearchCalendarBinding calendar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendar = calendar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the tree is attached below only on request.
    View root = inflater.inflate(R.layout.activity_search_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      // May throw before the toolbar is checked, with the id of a view inside the calendar section
      // rather than this layout's own ids.
      LayoutSearchCalendarBinding binding_calendar = LayoutSearchCalendarBinding.bind(calendar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new ActivitySearchCalendarBinding((LinearLayout) rootView, appBarLayout,
          binding_calendar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
