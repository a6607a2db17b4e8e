/*
 * Holds typed references to the views of a legend layout whose root is a MotionLayout, so callers
 * use fields instead of looking each view up by ID. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up thirteen child views in a fixed order and constructs the object
 * only when every one is found; otherwise it throws, naming the first ID that failed. Every field
 * is final and set once in the constructor, so one binding always refers to the views of a single
 * inflation.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.gardalio.R;
import fr.ixvator.features.gardalio.ui.meldevik.GardaLioDayViewUnavailableBackgroundView;

public final class GardaLioFragmentMeldeVikLegendBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind gets it by casting the view it
   * was given, so it is the same object the child views were searched under.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout itemBookingApproved;

  @NonNull
  public final LinearLayout itemBookingPast;

  @NonNull
  public final LinearLayout itemBookingWaitingAction;

  @NonNull
  public final LinearLayout itemError;

  @NonNull
  public final TextView itemErrorTitle;

  @NonNull
  public final LinearLayout itemImported;

  @NonNull
  public final LinearLayout itemUnavailable;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView toggleExpandButton;

  /**
   * Typed as a plain View, unlike the two Guideline fields, so callers get only View methods on it
   * without a cast.
   */
  @NonNull
  public final View topGuideline;

  @NonNull
  public final GardaLioDayViewUnavailableBackgroundView unavailableDayBackground;

  /**
   * Stores the views exactly as passed, with no checks; bind is the path that makes sure none is
   * null, so a caller that constructs directly takes on that duty.
   */
  public GardaLioFragmentMeldeVikLegendBinding(@NonNull MotionLayout rootView,
      @NonNull View background, @NonNull Guideline endGuideline,
      @NonNull LinearLayout itemBookingApproved, @NonNull LinearLayout itemBookingPast,
      @NonNull LinearLayout itemBookingWaitingAction, @NonNull LinearLayout itemError,
      @NonNull TextView itemErrorTitle, @NonNull LinearLayout itemImported,
      @NonNull LinearLayout itemUnavailable, @NonNull Guideline startGuideline,
      @NonNull TextView toggleExpandButton, @NonNull View topGuideline,
      @NonNull GardaLioDayViewUnavailableBackgroundView unavailableDayBackground) {
    this.rootView = rootView;
    this.background = background;
    this.endGuideline = endGuideline;
    this.itemBookingApproved = itemBookingApproved;
    this.itemBookingPast = itemBookingPast;
    this.itemBookingWaitingAction = itemBookingWaitingAction;
    this.itemError = itemError;
    this.itemErrorTitle = itemErrorTitle;
    this.itemImported = itemImported;
    this.itemUnavailable = itemUnavailable;
    this.startGuideline = startGuideline;
    this.toggleExpandButton = toggleExpandButton;
    this.topGuideline = topGuideline;
    this.unavailableDayBackground = unavailableDayBackground;
  }

  /**
   * Narrows the ViewBinding return type to MotionLayout, so callers can use the motion APIs on the
   * root without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container to build
   * the root's layout params against.
   */
  @NonNull
  public static GardaLioFragmentMeldeVikLegendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced for
   * addView.
   */
  @NonNull
  public static GardaLioFragmentMeldeVikLegendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params;
    // attaching is done by hand below, and the root is bound whether or not it was attached.
    View root = inflater.inflate(R.layout.holidays_host_calendar_fragment_host_calendar_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioFragmentMeldeVikLegendBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when control breaks out of the block it still
    // names the view that was missing.
    int id;
    // Each lookup runs in turn and breaks out at the first null, so later views are not searched
    // once one is missing; reaching the return means all thirteen were found.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.itemBookingApproved;
      LinearLayout itemBookingApproved = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingApproved == null) {
        break missingId;
      }

      id = R.id.itemBookingPast;
      LinearLayout itemBookingPast = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingPast == null) {
        break missingId;
      }

      id = R.id.itemBookingWaitingAction;
      LinearLayout itemBookingWaitingAction = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingWaitingAction == null) {
        break missingId;
      }

      id = R.id.itemError;
      LinearLayout itemError = ViewBindings.findChildViewById(rootView, id);
      if (itemError == null) {
        break missingId;
      }

      id = R.id.itemErrorTitle;
      TextView itemErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemErrorTitle == null) {
        break missingId;
      }

      id = R.id.itemImported;
      LinearLayout itemImported = ViewBindings.findChildViewById(rootView, id);
      if (itemImported == null) {
        break missingId;
      }

      id = R.id.itemUnavailable;
      LinearLayout itemUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (itemUnavailable == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toggleExpandButton;
      TextView toggleExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleExpandButton == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      View topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.unavailableDayBackground;
      GardaLioDayViewUnavailableBackgroundView unavailableDayBackground = ViewBindings.findChildViewById(rootView, id);
      if (unavailableDayBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a MotionLayout, even
      // when every child view was found.
      return new GardaLioFragmentMeldeVikLegendBinding((MotionLayout) rootView,
          background, endGuideline, itemBookingApproved, itemBookingPast,
          itemBookingWaitingAction, itemError, itemErrorTitle, itemImported, itemUnavailable,
          startGuideline, toggleExpandButton, topGuideline, unavailableDayBackground);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing toggleExpandButton, for example, gives a message
    // ending in id/toggleExpandButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
