/*
 * Holds typed references to the views of the booking_availabilities_activity layout, whose root is
 * a ConstraintLayout. inflate creates the layout and calls bind. bind looks up each child by id
 * and stops at the first required one that is missing, throwing a NullPointerException that names
 * that id. Included layouts are wrapped in their own binding objects, and everything found is
 * passed to the constructor. The barrier and guideline fields are not checked in bind and may be
 * null; all other fields are non-null when the object comes from bind.
 */
package fr.ixvator.features.bririvex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.android.databinding.CommonandroidLayoutConnectionErrorRetryBinding;
import fr.ixvator.features.bririvex.R;
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding;
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding;
import fr.ixvator.libraries.melrevel.compose.MelreVelComposeView;
import fr.ixvator.libraries.melrevel.legacy.MelreVelView;

public final class BririVexActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button bririVexBookButton;

  /**
   * Nullable because bind stores whatever the lookup returns here, with no null check.
   */
  @Nullable
  public final Barrier bririVexButtonBarrier;

  @Nullable
  public final Guideline bririVexButtonLeftGuideline;

  @Nullable
  public final Guideline bririVexButtonRightGuideline;

  @NonNull
  public final MelreVelView bririVexCalendar;

  @NonNull
  public final MelreVelComposeView bririVexCalendarCompose;

  @NonNull
  public final Button bririVexContactButton;

  @NonNull
  public final TextView bririVexContactInfoText;

  @Nullable
  public final Guideline bririVexLeftGuideline;

  @NonNull
  public final ProgressBar bririVexProgressBar;

  /**
   * An included layout, held as its own binding object rather than as a View, so its children are
   * reached through that binding.
   */
  @NonNull
  public final CommonandroidLayoutConnectionErrorRetryBinding bririVexRetryLayout;

  @Nullable
  public final Guideline bririVexRightGuideline;

  @Nullable
  public final Guideline bririVexVerticalGuideline;

  @NonNull
  public final HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding calendarAvailabilitiesConfirmationInfoNotUpToDate;

  @NonNull
  public final HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding calendarAvailabilitiesConfirmationInfoUpToDate;

  @NonNull
  public final IncludeBookingInformationBinding includeBookingInformation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references without any checks; the non-null guarantees on fields hold only when callers
   * go through bind, which checks every required view first.
   */
  public BririVexActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button bririVexBookButton,
      @Nullable Barrier bririVexButtonBarrier,
      @Nullable Guideline bririVexButtonLeftGuideline,
      @Nullable Guideline bririVexButtonRightGuideline,
      @NonNull MelreVelView bririVexCalendar,
      @NonNull MelreVelComposeView bririVexCalendarCompose,
      @NonNull Button bririVexContactButton,
      @NonNull TextView bririVexContactInfoText,
      @Nullable Guideline bririVexLeftGuideline,
      @NonNull ProgressBar bririVexProgressBar,
      @NonNull CommonandroidLayoutConnectionErrorRetryBinding bririVexRetryLayout,
      @Nullable Guideline bririVexRightGuideline,
      @Nullable Guideline bririVexVerticalGuideline,
      @NonNull HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding calendarAvailabilitiesConfirmationInfoNotUpToDate,
      @NonNull HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding calendarAvailabilitiesConfirmationInfoUpToDate,
      @NonNull IncludeBookingInformationBinding includeBookingInformation,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bririVexBookButton = bririVexBookButton;
    this.bririVexButtonBarrier = bririVexButtonBarrier;
    this.bririVexButtonLeftGuideline = bririVexButtonLeftGuideline;
    this.bririVexButtonRightGuideline = bririVexButtonRightGuideline;
    this.bririVexCalendar = bririVexCalendar;
    this.bririVexCalendarCompose = bririVexCalendarCompose;
    this.bririVexContactButton = bririVexContactButton;
    this.bririVexContactInfoText = bririVexContactInfoText;
    this.bririVexLeftGuideline = bririVexLeftGuideline;
    this.bririVexProgressBar = bririVexProgressBar;
    this.bririVexRetryLayout = bririVexRetryLayout;
    this.bririVexRightGuideline = bririVexRightGuideline;
    this.bririVexVerticalGuideline = bririVexVerticalGuideline;
    this.calendarAvailabilitiesConfirmationInfoNotUpToDate = calendarAvailabilitiesConfirmationInfoNotUpToDate;
    this.calendarAvailabilitiesConfirmationInfoUpToDate = calendarAvailabilitiesConfirmationInfoUpToDate;
    this.includeBookingInformation = includeBookingInformation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BririVexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and receives no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BririVexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, because inflating
    // with attach true would return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.booking_availabilities_activity, parent, false);
    // When attachToParent is true, parent is used directly, so the caller must pass a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BririVexActivityBinding bind(@NonNull View rootView) {
    // Barrier and guidelines are optional; every other view is required.
    int id;
    // id always holds the id most recently looked up. A break therefore leaves the id of the
    // failing view in it for the message after the block. For example, if appBarLayout is found
    // but bririVexBookButton is not, the break happens with id equal to R.id.bririVexBookButton.
    missingId: {
      id = R.id.appBarLayout;
      // The search is made under rootView, and each result is typed by the local variable it is
      // assigned to.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bririVexBookButton;
      Button bririVexBookButton = ViewBindings.findChildViewById(rootView, id);
      if (bririVexBookButton == null) {
        break missingId;
      }

      // id is still updated for optional views, but no break follows, so a later failure reports
      // its own id instead.
      id = R.id.bririVexButtonBarrier;
      Barrier bririVexButtonBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexButtonLeftGuideline;
      Guideline bririVexButtonLeftGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexButtonRightGuideline;
      Guideline bririVexButtonRightGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexCalendar;
      MelreVelView bririVexCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bririVexCalendar == null) {
        break missingId;
      }

      id = R.id.bririVexCalendarCompose;
      MelreVelComposeView bririVexCalendarCompose = ViewBindings.findChildViewById(rootView, id);
      if (bririVexCalendarCompose == null) {
        break missingId;
      }

      id = R.id.bririVexContactButton;
      Button bririVexContactButton = ViewBindings.findChildViewById(rootView, id);
      if (bririVexContactButton == null) {
        break missingId;
      }

      id = R.id.bririVexContactInfoText;
      TextView bririVexContactInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bririVexContactInfoText == null) {
        break missingId;
      }

      id = R.id.bririVexLeftGuideline;
      Guideline bririVexLeftGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexProgressBar;
      ProgressBar bririVexProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bririVexProgressBar == null) {
        break missingId;
      }

      id = R.id.bririVexRetryLayout;
      // The included layout's root is found as a plain View and passed to that layout binding's
      // bind; the field stores the resulting binding.
      View bririVexRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (bririVexRetryLayout == null) {
        break missingId;
      }
      CommonandroidLayoutConnectionErrorRetryBinding binding_bririVexRetryLayout = CommonandroidLayoutConnectionErrorRetryBinding.bind(bririVexRetryLayout);

      id = R.id.bririVexRightGuideline;
      Guideline bririVexRightGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexVerticalGuideline;
      Guideline bririVexVerticalGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendarAvailabilitiesConfirmationInfoNotUpToDate;
      View calendarAvailabilitiesConfirmationInfoNotUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarAvailabilitiesConfirmationInfoNotUpToDate == null) {
        break missingId;
      }
      HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding binding_calendarAvailabilitiesConfirmationInfoNotUpToDate = HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding.bind(calendarAvailabilitiesConfirmationInfoNotUpToDate);

      id = R.id.calendarAvailabilitiesConfirmationInfoUpToDate;
      View calendarAvailabilitiesConfirmationInfoUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarAvailabilitiesConfirmationInfoUpToDate == null) {
        break missingId;
      }
      HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding binding_calendarAvailabilitiesConfirmationInfoUpToDate = HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding.bind(calendarAvailabilitiesConfirmationInfoUpToDate);

      id = R.id.includeBookingInformation;
      View includeBookingInformation = ViewBindings.findChildViewById(rootView, id);
      if (includeBookingInformation == null) {
        break missingId;
      }
      IncludeBookingInformationBinding binding_includeBookingInformation = IncludeBookingInformationBinding.bind(includeBookingInformation);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout; the earlier null checks cover only the children, not the root's type.
      return new BririVexActivityBinding((ConstraintLayout) rootView, appBarLayout,
          bririVexBookButton, bririVexButtonBarrier,
          bririVexButtonLeftGuideline, bririVexButtonRightGuideline,
          bririVexCalendar, bririVexCalendarCompose,
          bririVexContactButton, bririVexContactInfoText,
          bririVexLeftGuideline, bririVexProgressBar,
          binding_bririVexRetryLayout, bririVexRightGuideline,
          bririVexVerticalGuideline, binding_calendarAvailabilitiesConfirmationInfoNotUpToDate,
          binding_calendarAvailabilitiesConfirmationInfoUpToDate, binding_includeBookingInformation,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing toolbar produces a message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the failure type for a missing required view, so callers see it
    // the same way as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
