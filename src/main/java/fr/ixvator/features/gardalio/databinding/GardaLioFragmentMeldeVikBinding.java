/*
 * Wraps the host-calendar fragment layout in an object that holds typed references to its views.
 * Callers reach it through either inflate overload, which inflates the layout and hands the root
 * to bind, or through bind on an existing view. bind checks the required IDs one after another
 * against the root's view tree. Where the view is an included sub-layout, it builds that
 * sub-layout's own binding object from the found view and stores that object instead of the raw
 * view. The first ID that cannot be found ends the search with a NullPointerException, so a
 * returned object always has every field set.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import fr.ixvator.common.android.ui.tooltip.TooltipView;
import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.gardalio.R;
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding;
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding;
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding;

/**
 * Fields fall into two kinds: plain views such as the toolbar or month list, and binding objects
 * for included sub-layouts, whose inner views are reached through that nested object.
 */
public final class GardaLioFragmentMeldeVikBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the binding built from the included view, not the view itself. That view is reached
   * through the nested binding's root.
   */
  @NonNull
  public final HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding availabilitiesConfirmationInfoNotUpToDate;

  @NonNull
  public final HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding availabilitiesConfirmationInfoUpToDate;

  @NonNull
  public final GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding availabilitiesConfirmationToolTipFormerlyConfirmed;

  @NonNull
  public final GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding availabilitiesConfirmationToolTipImported;

  @NonNull
  public final GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding availabilitiesConfirmationToolTipNeverConfirmed;

  /**
   * The card and its content are separate fields: the card is kept as a raw view, and its content
   * is stored as a nested binding.
   */
  @NonNull
  public final MaterialCardView availabilitiesConfirmationTooltipNotBookable;

  @NonNull
  public final HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding availabilitiesConfirmationTooltipNotBookableContent;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final TooltipView calendarSettingsTooltipView;

  /**
   * A constraint guideline, kept so callers can read or move the position that the settings
   * tooltip is aligned to.
   */
  @NonNull
  public final Guideline calendarSettingsTooltipViewStartGuideline;

  @NonNull
  public final ExtendedFloatingActionButton confirmAvailabilitiesExtendedFab;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialDivider headerDivider;

  @NonNull
  public final GardaLioFragmentMeldeVikLegendBinding legend;

  @NonNull
  public final RecyclerView monthRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GardaLioViewWeekdaysBinding weekdays;

  /**
   * Stores its arguments without any checks; the non-null guarantee on the fields comes only from
   * bind, which finds every view before calling this.
   */
  public GardaLioFragmentMeldeVikBinding(@NonNull FrameLayout rootView,
      @NonNull HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding availabilitiesConfirmationInfoNotUpToDate,
      @NonNull HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding availabilitiesConfirmationInfoUpToDate,
      @NonNull GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding availabilitiesConfirmationToolTipFormerlyConfirmed,
      @NonNull GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding availabilitiesConfirmationToolTipImported,
      @NonNull GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding availabilitiesConfirmationToolTipNeverConfirmed,
      @NonNull MaterialCardView availabilitiesConfirmationTooltipNotBookable,
      @NonNull HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding availabilitiesConfirmationTooltipNotBookableContent,
      @NonNull ConstraintLayout calendarContainer,
      @NonNull TooltipView calendarSettingsTooltipView,
      @NonNull Guideline calendarSettingsTooltipViewStartGuideline,
      @NonNull ExtendedFloatingActionButton confirmAvailabilitiesExtendedFab,
      @NonNull NestedScrollView contentScroll, @NonNull ErrorView errorView,
      @NonNull MaterialDivider headerDivider,
      @NonNull GardaLioFragmentMeldeVikLegendBinding legend,
      @NonNull RecyclerView monthRecyclerView, @NonNull Toolbar toolbar,
      @NonNull GardaLioViewWeekdaysBinding weekdays) {
    this.rootView = rootView;
    this.availabilitiesConfirmationInfoNotUpToDate = availabilitiesConfirmationInfoNotUpToDate;
    this.availabilitiesConfirmationInfoUpToDate = availabilitiesConfirmationInfoUpToDate;
    this.availabilitiesConfirmationToolTipFormerlyConfirmed = availabilitiesConfirmationToolTipFormerlyConfirmed;
    this.availabilitiesConfirmationToolTipImported = availabilitiesConfirmationToolTipImported;
    this.availabilitiesConfirmationToolTipNeverConfirmed = availabilitiesConfirmationToolTipNeverConfirmed;
    this.availabilitiesConfirmationTooltipNotBookable = availabilitiesConfirmationTooltipNotBookable;
    this.availabilitiesConfirmationTooltipNotBookableContent = availabilitiesConfirmationTooltipNotBookableContent;
    this.calendarContainer = calendarContainer;
    this.calendarSettingsTooltipView = calendarSettingsTooltipView;
    this.calendarSettingsTooltipViewStartGuideline = calendarSettingsTooltipViewStartGuideline;
    this.confirmAvailabilitiesExtendedFab = confirmAvailabilitiesExtendedFab;
    this.contentScroll = contentScroll;
    this.errorView = errorView;
    this.headerDivider = headerDivider;
    this.legend = legend;
    this.monthRecyclerView = monthRecyclerView;
    this.toolbar = toolbar;
    this.weekdays = weekdays;
  }

  /**
   * Returns the FrameLayout that bind was given, which is the view to hand back from a fragment's
   * view creation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioFragmentMeldeVikBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to be resolved against
    // and are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioFragmentMeldeVikBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.holidays_host_calendar_fragment_host_calendar, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and the parent is then expected to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioFragmentMeldeVikBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block, skipping the return and falling through to the
    // throw. id always holds the ID of the lookup that just ran.
    missingId: {
      // Lookups run in a fixed order, and the error reports the first gap in that order. For
      // example, if both the toolbar and the weekdays view are missing, the exception names the
      // toolbar, and the weekdays ID is never checked.
      id = R.id.availabilitiesConfirmationInfoNotUpToDate;
      View availabilitiesConfirmationInfoNotUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesConfirmationInfoNotUpToDate == null) {
        break missingId;
      }
      // The included view is handed to its own binding type's bind, so the nested views are
      // resolved now, before this object is built.
      HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding binding_availabilitiesConfirmationInfoNotUpToDate = HolidayscoreCalendarAvailabilitiesConfirmationViewNotUpToDateBinding.bind(availabilitiesConfirmationInfoNotUpToDate);

      id = R.id.availabilitiesConfirmationInfoUpToDate;
      View availabilitiesConfirmationInfoUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesConfirmationInfoUpToDate == null) {
        break missingId;
      }
      HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding binding_availabilitiesConfirmationInfoUpToDate = HolidayscoreCalendarAvailabilitiesConfirmationViewUpToDateBinding.bind(availabilitiesConfirmationInfoUpToDate);

      id = R.id.availabilitiesConfirmationToolTipFormerlyConfirmed;
      View availabilitiesConfirmationToolTipFormerlyConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesConfirmationToolTipFormerlyConfirmed == null) {
        break missingId;
      }
      // Same pattern as above: null-check the included view first, then build its nested binding
      // from it.
      GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding binding_availabilitiesConfirmationToolTipFormerlyConfirmed = GardaLioViewAvailabilitiesConfirmationTooltipFormerlyConfirmedBinding.bind(availabilitiesConfirmationToolTipFormerlyConfirmed);

      id = R.id.availabilitiesConfirmationToolTipImported;
      View availabilitiesConfirmationToolTipImported = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesConfirmationToolTipImported == null) {
        break missingId;
      }
      GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding binding_availabilitiesConfirmationToolTipImported = GardaLioViewAvailabilitiesConfirmationTooltipImportedBinding.bind(availabilitiesConfirmationToolTipImported);

      id = R.id.availabilitiesConfirmationToolTipNeverConfirmed;
      View availabilitiesConfirmationToolTipNeverConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesConfirmationToolTipNeverConfirmed == null) {
        break missingId;
      }
      GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding binding_availabilitiesConfirmationToolTipNeverConfirmed = GardaLioViewAvailabilitiesConfirmationTooltipNeverConfirmedBinding.bind(availabilitiesConfirmationToolTipNeverConfirmed);

      // The not-bookable card is looked up as a typed card view and kept raw, unlike the included
      // views around it.
      id = R.id.availabilities_confirmation_tooltip_not_bookable;
      MaterialCardView availabilitiesConfirmationTooltipNotBookable = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesConfirmationTooltipNotBookable == null) {
        break missingId;
      }

      id = R.id.availabilities_confirmation_tooltip_not_bookable_content;
      // The content is searched from rootView like every other ID, not from the card found just
      // above.
      View availabilitiesConfirmationTooltipNotBookableContent = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesConfirmationTooltipNotBookableContent == null) {
        break missingId;
      }
      HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding binding_availabilitiesConfirmationTooltipNotBookableContent = HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding.bind(availabilitiesConfirmationTooltipNotBookableContent);

      id = R.id.calendarContainer;
      // For plain views, the lookup result is used directly with its declared type, so a view with
      // this ID but another class would fail at the assignment's implicit cast.
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarSettingsTooltipView;
      TooltipView calendarSettingsTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (calendarSettingsTooltipView == null) {
        break missingId;
      }

      id = R.id.calendarSettingsTooltipViewStartGuideline;
      Guideline calendarSettingsTooltipViewStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (calendarSettingsTooltipViewStartGuideline == null) {
        break missingId;
      }

      id = R.id.confirmAvailabilitiesExtendedFab;
      ExtendedFloatingActionButton confirmAvailabilitiesExtendedFab = ViewBindings.findChildViewById(rootView, id);
      if (confirmAvailabilitiesExtendedFab == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      MaterialDivider headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.legend;
      View legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }
      // The legend and the weekdays below are also included sub-layouts and get nested bindings
      // the same way.
      GardaLioFragmentMeldeVikLegendBinding binding_legend = GardaLioFragmentMeldeVikLegendBinding.bind(legend);

      id = R.id.monthRecyclerView;
      RecyclerView monthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weekdays;
      View weekdays = ViewBindings.findChildViewById(rootView, id);
      if (weekdays == null) {
        break missingId;
      }
      GardaLioViewWeekdaysBinding binding_weekdays = GardaLioViewWeekdaysBinding.bind(weekdays);

      // Reached only after all required IDs resolved. Nested bindings are passed for included
      // layouts, and raw views otherwise, in constructor order. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new GardaLioFragmentMeldeVikBinding((FrameLayout) rootView,
          binding_availabilitiesConfirmationInfoNotUpToDate,
          binding_availabilitiesConfirmationInfoUpToDate,
          binding_availabilitiesConfirmationToolTipFormerlyConfirmed,
          binding_availabilitiesConfirmationToolTipImported,
          binding_availabilitiesConfirmationToolTipNeverConfirmed,
          availabilitiesConfirmationTooltipNotBookable,
          binding_availabilitiesConfirmationTooltipNotBookableContent, calendarContainer,
          calendarSettingsTooltipView, calendarSettingsTooltipViewStartGuideline,
          confirmAvailabilitiesExtendedFab, contentScroll, errorView, headerDivider, binding_legend,
          monthRecyclerView, toolbar, binding_weekdays);
    }
    // getResourceName turns the numeric ID into its resource name, in the form package:id/name, so
    // the message shows which layout entry is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
