/*
 * Binds a row layout that adds a ShapeableImageView beside the name, address and checkbox, under a
 * ConstraintLayout root. Inflating goes through the same path as the plain row: inflate creates
 * the view, then bind finds each child. bind checks four ids in turn and throws a
 * NullPointerException naming the first that cannot be found. A successful bind therefore returns
 * all four child views together with the root.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.features.synozo.R;

public final class SynoZoSelectProfessionalPhotoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox checkbox;

  /**
   * ShapeableImageView is the Material image view that can clip its content to a shape, so callers
   * can style this image through that API rather than through a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  public SynoZoSelectProfessionalPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull CheckBox checkbox, @NonNull ShapeableImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.checkbox = checkbox;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoSelectProfessionalPhotoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience for callers with no container at hand; the result is neither attached nor
    // sized against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoSelectProfessionalPhotoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the same view object as the
    // return value in both cases, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.vehicle_estimation_select_professional_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoSelectProfessionalPhotoItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Children are checked in the order address, checkbox, image, name.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      // If the image view in the layout were a different class, this assignment would fail with
      // ClassCastException rather than taking the missing-view path.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a layout with another root type fails at this cast.
      return new SynoZoSelectProfessionalPhotoItemBinding((ConstraintLayout) rootView,
          address, checkbox, image, name);
    }
    // The earliest missing id decides the message; for instance, with image absent but name
    // present, the text names image, because name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
