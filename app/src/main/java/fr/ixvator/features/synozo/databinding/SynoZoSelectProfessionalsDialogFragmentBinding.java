/*
 * Binds a dialog layout made of a title, an error TextView, a RecyclerView of professionals and a
 * validate button. Unlike the row bindings, inflate here requires a container: it inflates the
 * layout's views into that container and then binds the container itself. bind works on any View
 * root without a cast, looking up four children by id and throwing on the first missing one.
 * getRoot therefore returns whatever view was bound, which after inflate is the caller's parent.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.synozo.R;

public final class SynoZoSelectProfessionalsDialogFragmentBinding implements ViewBinding {
  /**
   * Typed as plain View because the root may be any container passed in, not a fixed layout class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final RecyclerView professionals;

  @NonNull
  public final TextView title;

  @NonNull
  public final BrikkeButton validateButton;

  public SynoZoSelectProfessionalsDialogFragmentBinding(@NonNull View rootView,
      @NonNull TextView error, @NonNull RecyclerView professionals, @NonNull TextView title,
      @NonNull BrikkeButton validateButton) {
    this.rootView = rootView;
    this.error = error;
    this.professionals = professionals;
    this.title = title;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoSelectProfessionalsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the layout's views have
    // nowhere to go without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; the return value is ignored
    // because parent, not the inflated view, becomes the binding root.
    inflater.inflate(R.layout.vehicle_estimation_select_professionals_dialog_fragment, parent);
    // Binding the parent means the lookups search the container, so any other child of parent
    // sharing one of these ids could be found instead.
    return bind(parent);
  }

  @NonNull
  public static SynoZoSelectProfessionalsDialogFragmentBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error;
      // Order of checks is error, professionals, title, validateButton.
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.professionals;
      RecyclerView professionals = ViewBindings.findChildViewById(rootView, id);
      if (professionals == null) {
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

      // No cast is needed since rootView is stored as a View.
      return new SynoZoSelectProfessionalsDialogFragmentBinding(rootView, error,
          professionals, title, validateButton);
    }
    // Example: if error, professionals and title exist but validateButton does not, id ends on
    // validateButton and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
