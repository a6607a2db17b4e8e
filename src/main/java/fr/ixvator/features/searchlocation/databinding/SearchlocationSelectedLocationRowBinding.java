/*
 * Binds the views of the selected-location row layout, either by inflating it or by taking a root
 * that is already inflated. Both inflate overloads end in bind, the only place the eight child
 * views are looked up by id. The views found are kept, with the root ConstraintLayout, in final
 * fields. If a layout change drops or renames one of those ids, bind throws a NullPointerException
 * that names the id.
 */
package fr.ixvator.features.searchlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.ui.slider.SeekBarLayout;
import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.searchlocation.R;

/**
 * Holds view references only: it keeps no other state and sets no listeners, so callers set text,
 * visibility or progress on the fields themselves.
 */
public final class SearchlocationSelectedLocationRowBinding implements ViewBinding {
  /**
   * The root of the inflated layout; the cast in bind makes it a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout disabledRadiusContainer;

  @NonNull
  public final ExtendedDrawableTextView radiusButtonTextView;

  @NonNull
  public final SeekBarLayout radiusSeekBarLayout;

  @NonNull
  public final ConstraintLayout seekBarContainer;

  @NonNull
  public final TextView seekBarLabelTextView;

  @NonNull
  public final TextView seekBarRadiusTextView;

  @NonNull
  public final ChipView selectedLocationChipView;

  @NonNull
  public final FrameLayout selectedLocationChipViewContainer;

  /**
   * Stores the views as given, without lookups or checks; bind is where each one is found under a
   * single root.
   */
  public SearchlocationSelectedLocationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout disabledRadiusContainer,
      @NonNull ExtendedDrawableTextView radiusButtonTextView,
      @NonNull SeekBarLayout radiusSeekBarLayout, @NonNull ConstraintLayout seekBarContainer,
      @NonNull TextView seekBarLabelTextView, @NonNull TextView seekBarRadiusTextView,
      @NonNull ChipView selectedLocationChipView,
      @NonNull FrameLayout selectedLocationChipViewContainer) {
    this.rootView = rootView;
    this.disabledRadiusContainer = disabledRadiusContainer;
    this.radiusButtonTextView = radiusButtonTextView;
    this.radiusSeekBarLayout = radiusSeekBarLayout;
    this.seekBarContainer = seekBarContainer;
    this.seekBarLabelTextView = seekBarLabelTextView;
    this.seekBarRadiusTextView = seekBarRadiusTextView;
    this.selectedLocationChipView = selectedLocationChipView;
    this.selectedLocationChipViewContainer = selectedLocationChipViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchlocationSelectedLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchlocationSelectedLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the returned View is the row root and
    // not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.searchlocation_selected_location_row, parent, false);
    if (attachToParent) {
      // Adds the row by hand when asked; with attachToParent true and a null parent, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchlocationSelectedLocationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // At the first view not found, the break skips the return and goes to the error below with id
    // still set to that view's id, and later views are not checked. For example, if
    // radiusButtonTextView is absent, id equals R.id.radiusButtonTextView and the message names
    // it.
    missingId: {
      id = R.id.disabledRadiusContainer;
      FrameLayout disabledRadiusContainer = ViewBindings.findChildViewById(rootView, id);
      if (disabledRadiusContainer == null) {
        break missingId;
      }

      id = R.id.radiusButtonTextView;
      ExtendedDrawableTextView radiusButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (radiusButtonTextView == null) {
        break missingId;
      }

      id = R.id.radiusSeekBarLayout;
      SeekBarLayout radiusSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.seekBarContainer;
      ConstraintLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.seekBarLabelTextView;
      TextView seekBarLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLabelTextView == null) {
        break missingId;
      }

      id = R.id.seekBarRadiusTextView;
      TextView seekBarRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRadiusTextView == null) {
        break missingId;
      }

      id = R.id.selectedLocationChipView;
      ChipView selectedLocationChipView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationChipView == null) {
        break missingId;
      }

      id = R.id.selectedLocationChipViewContainer;
      FrameLayout selectedLocationChipViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationChipViewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new SearchlocationSelectedLocationRowBinding((ConstraintLayout) rootView,
          disabledRadiusContainer, radiusButtonTextView, radiusSeekBarLayout, seekBarContainer,
          seekBarLabelTextView, seekBarRadiusTextView, selectedLocationChipView,
          selectedLocationChipViewContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
