/*
 * Binds a layout that is inflated directly into a parent, and exposes five child views, among them
 * a SimpleDraweeView and a CheckBox, as typed final fields. inflate adds the layout's views to the
 * supplied parent and binds the parent, so the parent is the root that getRoot returns. bind
 * checks the ids in alphabetical order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.garnotec.R;

import java.util.Objects;

public final class GarnotecProSelectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox selection;

  /**
   * Private, so instances exist only through bind, after all five views were found.
   */
  private GarnotecProSelectionViewBinding(@NonNull View rootView,
      @NonNull TextView address, @NonNull SimpleDraweeView image, @NonNull CardView imageCard,
      @NonNull TextView name, @NonNull CheckBox selection) {
    this.rootView = rootView;
    this.address = address;
    this.image = image;
    this.imageCard = imageCard;
    this.name = name;
    this.selection = selection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecProSelectionViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with message "parent" here, so nothing is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.garnotec_pro_selection_view, parent);
    // bind receives the parent rather than a view from the layout, so its lookups search
    // everything under parent, including children that were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static GarnotecProSelectionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block and reaches the throw. For example, if
    // image_card is absent, the address and image lookups have already run, name and selection are
    // never looked up, and the message names image_card.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selection;
      CheckBox selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      return new GarnotecProSelectionViewBinding(rootView, address, image, imageCard,
          name, selection);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
