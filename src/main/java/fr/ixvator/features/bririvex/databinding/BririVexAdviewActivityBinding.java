/*
 * Binds the booking_availabilities_adview_activity layout: an app bar with a toolbar, two calendar
 * views, a progress bar, a warning icon and text, and five included sub-layouts, each held as its
 * own binding object. inflate loads the layout detached and passes the root to bind, which looks
 * up every view once in a fixed order. Eight views, the book and contact buttons, a barrier and
 * five guidelines, are optional and may be null; the other twelve are required, and the first one
 * found missing aborts the bind with a NullPointerException naming its resource. Included layouts
 * are bound by calling their own bind on the view found under their include ID.
 */
package fr.ixvator.features.bririvex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import fr.ixvator.libraries.melrevel.adview.MelreVelView;
import fr.ixvator.libraries.melrevel.compose.MelreVelComposeView;

public final class BririVexAdviewActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @Nullable
  public final Button bririVexBookButton;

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

  @Nullable
  public final Button bririVexContactButton;

  @Nullable
  public final Guideline bririVexLeftGuideline;

  @NonNull
  public final ProgressBar bririVexProgressBar;

  /**
   * Included sub-layouts are stored as their bindings, not as raw views; their inner views are
   * reached through these objects.
   */
  @NonNull
  public final CommonandroidLayoutConnectionErrorRetryBinding bririVexRetryLayout;

  @Nullable
  public final Guideline bririVexRightGuideline;

  @Nullable
  public final Guideline bririVexVerticalGuideline;

  @NonNull
  public final TextView bririVexWarningTextview;

  @NonNull
  public final HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding calendarAvailabilitiesConfirmationInfoNotUpToDate;

  @NonNull
  public final HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding calendarAvailabilitiesConfirmationInfoUpToDate;

  /**
   * Built by BririVexBottombarBinding.bind, so it carries the bar container, the detail and price
   * text views and the orange button.
   */
  @NonNull
  public final BririVexBottombarBinding includeBookingBottomBar;

  @NonNull
  public final IncludeBookingInformationBinding includeBookingInformation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Takes already-resolved views in field order; bind passes null only for absent optional views,
   * never for a required one.
   */
  public BririVexAdviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @Nullable Button bririVexBookButton,
      @Nullable Barrier bririVexButtonBarrier,
      @Nullable Guideline bririVexButtonLeftGuideline,
      @Nullable Guideline bririVexButtonRightGuideline,
      @NonNull MelreVelView bririVexCalendar,
      @NonNull MelreVelComposeView bririVexCalendarCompose,
      @Nullable Button bririVexContactButton,
      @Nullable Guideline bririVexLeftGuideline,
      @NonNull ProgressBar bririVexProgressBar,
      @NonNull CommonandroidLayoutConnectionErrorRetryBinding bririVexRetryLayout,
      @Nullable Guideline bririVexRightGuideline,
      @Nullable Guideline bririVexVerticalGuideline,
      @NonNull TextView bririVexWarningTextview,
      @NonNull HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding calendarAvailabilitiesConfirmationInfoNotUpToDate,
      @NonNull HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding calendarAvailabilitiesConfirmationInfoUpToDate,
      @NonNull BririVexBottombarBinding includeBookingBottomBar,
      @NonNull IncludeBookingInformationBinding includeBookingInformation,
      @NonNull Toolbar toolbar, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bririVexBookButton = bririVexBookButton;
    this.bririVexButtonBarrier = bririVexButtonBarrier;
    this.bririVexButtonLeftGuideline = bririVexButtonLeftGuideline;
    this.bririVexButtonRightGuideline = bririVexButtonRightGuideline;
    this.bririVexCalendar = bririVexCalendar;
    this.bririVexCalendarCompose = bririVexCalendarCompose;
    this.bririVexContactButton = bririVexContactButton;
    this.bririVexLeftGuideline = bririVexLeftGuideline;
    this.bririVexProgressBar = bririVexProgressBar;
    this.bririVexRetryLayout = bririVexRetryLayout;
    this.bririVexRightGuideline = bririVexRightGuideline;
    this.bririVexVerticalGuideline = bririVexVerticalGuideline;
    this.bririVexWarningTextview = bririVexWarningTextview;
    this.calendarAvailabilitiesConfirmationInfoNotUpToDate = calendarAvailabilitiesConfirmationInfoNotUpToDate;
    this.calendarAvailabilitiesConfirmationInfoUpToDate = calendarAvailabilitiesConfirmationInfoUpToDate;
    this.includeBookingBottomBar = includeBookingBottomBar;
    this.includeBookingInformation = includeBookingInformation;
    this.toolbar = toolbar;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BririVexAdviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach rule as the other bindings: parent may be null only when attachToParent is false,
   * and the inflater never attaches the view itself.
   */
  @NonNull
  public static BririVexAdviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_availabilities_adview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BririVexAdviewActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Optional lookups like this one still overwrite id but never break out, so id only matters
      // for the required lookups after them; a null result goes straight to the constructor.
      id = R.id.bririVexBookButton;
      Button bririVexBookButton = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.bririVexLeftGuideline;
      Guideline bririVexLeftGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexProgressBar;
      ProgressBar bririVexProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bririVexProgressBar == null) {
        break missingId;
      }

      id = R.id.bririVexRetryLayout;
      // Fetched as a plain View because it is the root of an included layout; the null check must
      // come before the nested bind, which takes a non-null root.
      View bririVexRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (bririVexRetryLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception the nested bind raises for its own
      // children surfaces before a later missing view here could be reported.
      CommonandroidLayoutConnectionErrorRetryBinding bririVexRetryLayoutBinding = CommonandroidLayoutConnectionErrorRetryBinding.bind(bririVexRetryLayout);

      id = R.id.bririVexRightGuideline;
      Guideline bririVexRightGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexVerticalGuideline;
      Guideline bririVexVerticalGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexWarningTextview;
      TextView bririVexWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (bririVexWarningTextview == null) {
        break missingId;
      }

      // Both confirmation info layouts, not-up-to-date and up-to-date, are required and bound
      // together; neither may be left out of the layout.
      id = R.id.calendarAvailabilitiesConfirmationInfoNotUpToDate;
      View calendarAvailabilitiesConfirmationInfoNotUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarAvailabilitiesConfirmationInfoNotUpToDate == null) {
        break missingId;
      }
      HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding calendarAvailabilitiesConfirmationInfoNotUpToDateBinding = HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding.bind(calendarAvailabilitiesConfirmationInfoNotUpToDate);

      id = R.id.calendarAvailabilitiesConfirmationInfoUpToDate;
      View calendarAvailabilitiesConfirmationInfoUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarAvailabilitiesConfirmationInfoUpToDate == null) {
        break missingId;
      }
      HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding calendarAvailabilitiesConfirmationInfoUpToDateBinding = HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding.bind(calendarAvailabilitiesConfirmationInfoUpToDate);

      id = R.id.includeBookingBottomBar;
      View includeBookingBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBookingBottomBar == null) {
        break missingId;
      }
      // BririVexBottombarBinding.bind casts this view to ConstraintLayout and throws its own
      // NullPointerException if the detail text, orange button or price text is missing inside it,
      // naming that inner ID rather than one of this layout's.
      BririVexBottombarBinding includeBookingBottomBarBinding = BririVexBottombarBinding.bind(includeBookingBottomBar);

      id = R.id.includeBookingInformation;
      View includeBookingInformation = ViewBindings.findChildViewById(rootView, id);
      if (includeBookingInformation == null) {
        break missingId;
      }
      IncludeBookingInformationBinding includeBookingInformationBinding = IncludeBookingInformationBinding.bind(includeBookingInformation);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only when all twelve required views are found; the eight optional ones go in as
      // found, possibly null, and the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new BririVexAdviewActivityBinding((ConstraintLayout) rootView, appBarLayout,
          bririVexBookButton, bririVexButtonBarrier,
          bririVexButtonLeftGuideline, bririVexButtonRightGuideline,
          bririVexCalendar, bririVexCalendarCompose,
          bririVexContactButton, bririVexLeftGuideline,
          bririVexProgressBar, bririVexRetryLayoutBinding,
          bririVexRightGuideline, bririVexVerticalGuideline,
          bririVexWarningTextview, calendarAvailabilitiesConfirmationInfoNotUpToDateBinding,
          calendarAvailabilitiesConfirmationInfoUpToDateBinding, includeBookingBottomBarBinding,
          includeBookingInformationBinding, toolbar, warningIcon);
    }
    // Example: if the app bar, both calendars and the progress bar are found but
    // bririVexRetryLayout is not, id still holds R.id.bririVexRetryLayout, so the message names
    // that resource and nothing after it is searched; an absent bririVexBookButton alone never
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
