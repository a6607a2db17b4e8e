/*
 * Holds typed references to the views of the booking-availabilities activity layout, so callers
 * avoid repeated id lookups. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind an already inflated root. Both routes end in bind, which finds each child by id,
 * wraps the two included layouts in their own bindings and builds the immutable holder. If a
 * required view is absent, bind throws and names the first missing id, while the barrier and
 * guidelines may be null. The root must be a ConstraintLayout, since bind casts it and getRoot
 * returns it as one.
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
import fr.ixvator.libraries.melrevel.MelreVelView;

public final class ActivityBririVexBinding implements ViewBinding {
  /**
   * The view that bind was given, kept as the root of the whole hierarchy and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button bririVexBookButton;

  /**
   * Nullable because bind stores whatever the lookup returned without checking it; callers must
   * test it before use, as with the guideline fields below.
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
  public final Button bririVexContactButton;

  @NonNull
  public final TextView bririVexContactInfoText;

  @Nullable
  public final Guideline bririVexLeftGuideline;

  @NonNull
  public final ProgressBar bririVexProgressBar;

  /**
   * Not the raw included view but a nested binding, giving typed access to the retry layout's own
   * children.
   */
  @NonNull
  public final CommonandroidLayoutConnectionErrorRetryBinding bririVexRetryLayout;

  @Nullable
  public final Guideline bririVexRightGuideline;

  @Nullable
  public final Guideline bririVexVerticalGuideline;

  /**
   * Same nesting as the retry layout: a binding over the included booking information view.
   */
  @NonNull
  public final IncludeBookingInformationBinding includeBookingInformation;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBririVexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button bririVexBookButton,
      @Nullable Barrier bririVexButtonBarrier,
      @Nullable Guideline bririVexButtonLeftGuideline,
      @Nullable Guideline bririVexButtonRightGuideline,
      @NonNull MelreVelView bririVexCalendar,
      @NonNull Button bririVexContactButton,
      @NonNull TextView bririVexContactInfoText,
      @Nullable Guideline bririVexLeftGuideline,
      @NonNull ProgressBar bririVexProgressBar,
      @NonNull CommonandroidLayoutConnectionErrorRetryBinding bririVexRetryLayout,
      @Nullable Guideline bririVexRightGuideline,
      @Nullable Guideline bririVexVerticalGuideline,
      @NonNull IncludeBookingInformationBinding includeBookingInformation,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bririVexBookButton = bririVexBookButton;
    this.bririVexButtonBarrier = bririVexButtonBarrier;
    this.bririVexButtonLeftGuideline = bririVexButtonLeftGuideline;
    this.bririVexButtonRightGuideline = bririVexButtonRightGuideline;
    this.bririVexCalendar = bririVexCalendar;
    this.bririVexContactButton = bririVexContactButton;
    this.bririVexContactInfoText = bririVexContactInfoText;
    this.bririVexLeftGuideline = bririVexLeftGuideline;
    this.bririVexProgressBar = bririVexProgressBar;
    this.bririVexRetryLayout = bririVexRetryLayout;
    this.bririVexRightGuideline = bririVexRightGuideline;
    this.bririVexVerticalGuideline = bririVexVerticalGuideline;
    this.includeBookingInformation = includeBookingInformation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityBririVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBririVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, and the root is added by hand afterwards, so the root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_booking_availabilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBririVexBinding bind(@NonNull View rootView) {
    // Barrier and guidelines are optional (absent in some layout variants); every other view is required.
    int id;
    // The labelled block acts as a single failure exit. Each required lookup that returns null
    // breaks out and skips the constructor call, and id still holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bririVexBookButton;
      Button bririVexBookButton = ViewBindings.findChildViewById(rootView, id);
      if (bririVexBookButton == null) {
        break missingId;
      }

      // There is no null check here, so a missing barrier passes through as null instead of
      // aborting the bind.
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
      View bririVexRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (bririVexRetryLayout == null) {
        break missingId;
      }
      // The included root is found first and only then bound, so a missing include reports its own
      // id rather than failing inside the nested bind.
      CommonandroidLayoutConnectionErrorRetryBinding binding_bririVexRetryLayout = CommonandroidLayoutConnectionErrorRetryBinding.bind(bririVexRetryLayout);

      id = R.id.bririVexRightGuideline;
      Guideline bririVexRightGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bririVexVerticalGuideline;
      Guideline bririVexVerticalGuideline = ViewBindings.findChildViewById(rootView, id);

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

      // Reached only when every required view was found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBririVexBinding((ConstraintLayout) rootView, appBarLayout,
          bririVexBookButton, bririVexButtonBarrier,
          bririVexButtonLeftGuideline, bririVexButtonRightGuideline,
          bririVexCalendar, bririVexContactButton,
          bririVexContactInfoText, bririVexLeftGuideline,
          bririVexProgressBar, binding_bririVexRetryLayout,
          bririVexRightGuideline, bririVexVerticalGuideline,
          binding_includeBookingInformation, toolbar);
    }
    // Example: if the app bar and book button are found but the calendar is not, id still equals
    // R.id.bririVexCalendar here. getResourceName then turns it into a package-qualified name such
    // as package:id/bririVexCalendar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
