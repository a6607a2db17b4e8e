/*
 * Binds the garnotec_details_fragment layout. Its ConstraintLayout root holds a location
 * autocomplete view, selectors for property type, room count and temporality, a surface input
 * layout, two separators, three text labels and a next-step button. inflate builds the view tree
 * and passes its root to bind. bind finds all eleven children by ID in a fixed order and builds
 * the binding only when every one is present. The custom views come back as their own types, so
 * callers use their methods without casting.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.BrikkeInputLayout;
import fr.ixvator.features.garnotec.R;
import fr.ixvator.features.garnotec.ui.views.autocomplete.AutocompleteLegacyComposeView;
import fr.ixvator.features.garnotec.ui.views.propertytype.PropertyTypeSelector;
import fr.ixvator.features.garnotec.ui.views.roomcountselector.RoomCountSelector;
import fr.ixvator.features.garnotec.ui.views.temporality.TemporalitySelector;

public final class GarnotecDetailsFragmentBinding implements ViewBinding {
  /**
   * The ConstraintLayout under which the eleven children were found. getRoot hands it to whoever
   * hosts this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionLabel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View locationAndPropertySeparator;

  @NonNull
  public final AutocompleteLegacyComposeView locationAutocompleteComposeView;

  @NonNull
  public final BrikkeButton nextStepButton;

  @NonNull
  public final TextView propertyTypeLabel;

  @NonNull
  public final PropertyTypeSelector propertyTypeSelector;

  @NonNull
  public final TextView requiredFields;

  @NonNull
  public final RoomCountSelector roomSelector;

  /**
   * A second separator, also a plain View.
   */
  @NonNull
  public final View roomSelectorAndTemporalitySeparator;

  @NonNull
  public final BrikkeInputLayout surfaceInputLayout;

  @NonNull
  public final TemporalitySelector temporalitySelector;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private GarnotecDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionLabel, @NonNull View locationAndPropertySeparator,
      @NonNull AutocompleteLegacyComposeView locationAutocompleteComposeView,
      @NonNull BrikkeButton nextStepButton, @NonNull TextView propertyTypeLabel,
      @NonNull PropertyTypeSelector propertyTypeSelector, @NonNull TextView requiredFields,
      @NonNull RoomCountSelector roomSelector, @NonNull View roomSelectorAndTemporalitySeparator,
      @NonNull BrikkeInputLayout surfaceInputLayout, @NonNull TemporalitySelector temporalitySelector) {
    this.rootView = rootView;
    this.captionLabel = captionLabel;
    this.locationAndPropertySeparator = locationAndPropertySeparator;
    this.locationAutocompleteComposeView = locationAutocompleteComposeView;
    this.nextStepButton = nextStepButton;
    this.propertyTypeLabel = propertyTypeLabel;
    this.propertyTypeSelector = propertyTypeSelector;
    this.requiredFields = requiredFields;
    this.roomSelector = roomSelector;
    this.roomSelectorAndTemporalitySeparator = roomSelectorAndTemporalitySeparator;
    this.surfaceInputLayout = surfaceInputLayout;
    this.temporalitySelector = temporalitySelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarnotecDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually when asked, so the returned binding's root is
    // always the inflated layout. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.garnotec_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarnotecDetailsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so the error path can report exactly which view was
    // absent.
    int id;
    // A break anywhere in this block skips the constructor and goes to the error. The block
    // returns only after all eleven lookups succeed.
    missingId: {
      // Lookups follow the order in which the fields are declared, and the first absent view
      // decides the message. For example, if both next_step_button and temporality_selector are
      // missing, the error names next_step_button, because it is checked fourth and
      // temporality_selector eleventh.
      id = R.id.caption_label;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.location_and_property_separator;
      View locationAndPropertySeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationAndPropertySeparator == null) {
        break missingId;
      }

      id = R.id.location_autocomplete_compose_view;
      // findChildViewById is generic, so assigning to the declared type inserts a cast. A view
      // with this ID but of another class throws ClassCastException here rather than returning
      // null.
      AutocompleteLegacyComposeView locationAutocompleteComposeView = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteComposeView == null) {
        break missingId;
      }

      id = R.id.next_step_button;
      BrikkeButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.property_type_label;
      TextView propertyTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeLabel == null) {
        break missingId;
      }

      id = R.id.property_type_selector;
      PropertyTypeSelector propertyTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSelector == null) {
        break missingId;
      }

      id = R.id.required_fields;
      TextView requiredFields = ViewBindings.findChildViewById(rootView, id);
      if (requiredFields == null) {
        break missingId;
      }

      id = R.id.room_selector;
      RoomCountSelector roomSelector = ViewBindings.findChildViewById(rootView, id);
      if (roomSelector == null) {
        break missingId;
      }

      id = R.id.room_selector_and_temporality_separator;
      View roomSelectorAndTemporalitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (roomSelectorAndTemporalitySeparator == null) {
        break missingId;
      }

      id = R.id.surface_input_layout;
      BrikkeInputLayout surfaceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceInputLayout == null) {
        break missingId;
      }

      id = R.id.temporality_selector;
      TemporalitySelector temporalitySelector = ViewBindings.findChildViewById(rootView, id);
      if (temporalitySelector == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so a layout whose root has another type
      // fails here.
      return new GarnotecDetailsFragmentBinding((ConstraintLayout) rootView,
          captionLabel, locationAndPropertySeparator, locationAutocompleteComposeView, nextStepButton, propertyTypeLabel, propertyTypeSelector, requiredFields, roomSelector, roomSelectorAndTemporalitySeparator, surfaceInputLayout, temporalitySelector);
    }
    // Gives the resource name of whichever ID set off the break, giving a message of the form
    // "Missing required view with ID: package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
