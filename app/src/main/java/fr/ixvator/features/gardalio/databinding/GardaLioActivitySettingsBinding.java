/*
 * Wraps the inflated settings screen layout in typed fields. inflate loads the
 * holidays_host_calendar_activity_settings layout, and bind then looks up two divider views, two
 * BrikkeButton views and a Toolbar by id and hands them to the private constructor. Because the
 * constructor is private, a binding can only be obtained through inflate or bind. The root view
 * must be a LinearLayout, since bind casts it. Callers reach the child views through the public
 * final fields and the root through getRoot.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.gardalio.R;

/**
 * This class describes the settings activity layout.
 */
public final class GardaLioActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final BrikkeButton goToAvailabilitiesWebview;

  @NonNull
  public final BrikkeButton goToSyncWebview;

  @NonNull
  public final Toolbar toolbar;

  private GardaLioActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull BrikkeButton goToAvailabilitiesWebview,
      @NonNull BrikkeButton goToSyncWebview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.goToAvailabilitiesWebview = goToAvailabilitiesWebview;
    this.goToSyncWebview = goToSyncWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioActivitySettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout params are not resolved against any container,
    // and the view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioActivitySettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflated root itself is returned rather than the
    // parent, and attaching is done by hand below. If attachToParent is true then parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.holidays_host_calendar_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup leaves this labelled block on null and skips the return. Lookups run in field
    // order, so if divider1 is found but divider2 is not, id is R.id.divider2 when the exception
    // below is built.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.goToAvailabilitiesWebview;
      BrikkeButton goToAvailabilitiesWebview = ViewBindings.findChildViewById(rootView, id);
      if (goToAvailabilitiesWebview == null) {
        break missingId;
      }

      id = R.id.goToSyncWebview;
      BrikkeButton goToSyncWebview = ViewBindings.findChildViewById(rootView, id);
      if (goToSyncWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new GardaLioActivitySettingsBinding((LinearLayout) rootView, divider1,
          divider2, goToAvailabilitiesWebview, goToSyncWebview, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
