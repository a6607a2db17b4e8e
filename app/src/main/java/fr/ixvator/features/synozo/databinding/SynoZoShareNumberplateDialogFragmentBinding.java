/*
 * Binds a dialog layout with two alternative content containers, one "enabled" and one "disabled",
 * plus title, description, images, a back label and cancel and validate buttons. inflate adds the
 * layout's views into a required parent and binds that parent; bind may also be called on an
 * existing view. bind resolves ten child ids in a fixed order and throws a NullPointerException
 * naming the first missing one, so a returned binding always holds every container and button.
 * Deciding which container is visible is left to the code that uses the binding.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.synozo.R;

public final class SynoZoShareNumberplateDialogFragmentBinding implements ViewBinding {
  /**
   * Plain View because the root is the caller's container after inflate, whatever its class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final BrikkeButton cancelButton;

  @NonNull
  public final TextView description;

  /**
   * Both containers are required here even though callers may show only one of them at a time; a
   * layout lacking either cannot be bound.
   */
  @NonNull
  public final ConstraintLayout disabledContainer;

  @NonNull
  public final ImageView disabledImage;

  @NonNull
  public final TextView disabledTitle;

  /**
   * Kept alongside disabledContainer so a caller can switch between the two by changing their
   * visibility without inflating anything again.
   */
  @NonNull
  public final ConstraintLayout enabledContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final BrikkeButton validateButton;

  public SynoZoShareNumberplateDialogFragmentBinding(@NonNull View rootView,
      @NonNull TextView backLabel, @NonNull BrikkeButton cancelButton,
      @NonNull TextView description, @NonNull ConstraintLayout disabledContainer,
      @NonNull ImageView disabledImage, @NonNull TextView disabledTitle,
      @NonNull ConstraintLayout enabledContainer, @NonNull ImageView image,
      @NonNull TextView title, @NonNull BrikkeButton validateButton) {
    this.rootView = rootView;
    this.backLabel = backLabel;
    this.cancelButton = cancelButton;
    this.description = description;
    this.disabledContainer = disabledContainer;
    this.disabledImage = disabledImage;
    this.disabledTitle = disabledTitle;
    this.enabledContainer = enabledContainer;
    this.image = image;
    this.title = title;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoShareNumberplateDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws at once with the message "parent", since the views must be added into
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views directly to parent, and parent is then passed to bind as the
    // root, so getRoot returns the container the caller supplied.
    inflater.inflate(R.layout.vehicle_estimation_share_numberplate_dialog_fragment, parent);
    return bind(parent);
  }

  @NonNull
  public static SynoZoShareNumberplateDialogFragmentBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The snake_case id back_label becomes the field backLabel; the disabled_* and
      // enabled_container ids map to camelCase fields the same way.
      id = R.id.back_label;
      TextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      // Each lookup both checks presence and casts to the declared type, so a view with the right
      // id but a different class throws ClassCastException rather than reporting it as missing.
      BrikkeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.disabled_container;
      ConstraintLayout disabledContainer = ViewBindings.findChildViewById(rootView, id);
      if (disabledContainer == null) {
        break missingId;
      }

      // With ten lookups in sequence, a layout missing only disabled_image passes the first four
      // checks and breaks here, leaving id on disabled_image.
      id = R.id.disabled_image;
      ImageView disabledImage = ViewBindings.findChildViewById(rootView, id);
      if (disabledImage == null) {
        break missingId;
      }

      id = R.id.disabled_title;
      TextView disabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (disabledTitle == null) {
        break missingId;
      }

      id = R.id.enabled_container;
      ConstraintLayout enabledContainer = ViewBindings.findChildViewById(rootView, id);
      if (enabledContainer == null) {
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

      id = R.id.validateButton;
      BrikkeButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // All ten children were found at this point, so no field of the new binding is null;
      // rootView is passed on uncast.
      return new SynoZoShareNumberplateDialogFragmentBinding(rootView, backLabel,
          cancelButton, description, disabledContainer, disabledImage, disabledTitle,
          enabledContainer, image, title, validateButton);
    }
    // getResourceName turns the int id back into its package:id/name form, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
