/*
 * Holds typed references to the views of the holidayscore_ad_bookable_feedback layout: a
 * ConstraintLayout root with two images, two texts and a button. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the binding only when all five are found;
 * otherwise it throws with the resource name of the first id it could not find. Callers then read
 * the public final fields instead of searching the view tree again.
 */
package fr.ixvator.holidayscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.holidayscore.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the same
 * views it was built with.
 */
public final class HolidayscoreAdBookableFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final BrikkeButton updateCalendarButton;

  /**
   * The constructor checks nothing itself; bind is where the presence of each child view is
   * verified before this is called.
   */
  public HolidayscoreAdBookableFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView detail, @NonNull ImageView image,
      @NonNull TextView title, @NonNull BrikkeButton updateCalendarButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.detail = detail;
    this.image = image;
    this.title = title;
    this.updateCalendarButton = updateCalendarButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayscoreAdBookableFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayscoreAdBookableFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for that parent without
    // adding the view. The add happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holidayscore_ad_bookable_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both detail and title are missing, the error names detail
   * because its check comes first.
   */
  @NonNull
  public static HolidayscoreAdBookableFeedbackBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateCalendarButton;
      BrikkeButton updateCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (updateCalendarButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new HolidayscoreAdBookableFeedbackBinding((ConstraintLayout) rootView, closeButton,
          detail, image, title, updateCalendarButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
