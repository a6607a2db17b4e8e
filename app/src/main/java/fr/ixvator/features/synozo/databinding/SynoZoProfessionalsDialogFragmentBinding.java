/*
 * Binds the professionals dialog layout, exposing its RecyclerView and its title text view. Unlike
 * the usual inflate-then-bind, inflate adds the layout's views into the given parent and binds the
 * parent itself, so getRoot returns that parent. bind requires both children and throws a
 * NullPointerException naming the first missing id.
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

import fr.ixvator.features.synozo.R;

import java.util.Objects;

public final class SynoZoProfessionalsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView professionals;

  @NonNull
  public final TextView title;

  private SynoZoProfessionalsDialogFragmentBinding(@NonNull View rootView,
      @NonNull RecyclerView professionals, @NonNull TextView title) {
    this.rootView = rootView;
    this.professionals = professionals;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoProfessionalsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it becomes the binding's root
    // view.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so its
    // return value is not needed.
    inflater.inflate(R.layout.vehicle_estimation_professionals_dialog_fragment, parent);
    return bind(parent);
  }

  @NonNull
  public static SynoZoProfessionalsDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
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

      return new SynoZoProfessionalsDialogFragmentBinding(rootView, professionals, title);
    }
    // id still holds the first lookup that failed, which is checked with professionals before
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
