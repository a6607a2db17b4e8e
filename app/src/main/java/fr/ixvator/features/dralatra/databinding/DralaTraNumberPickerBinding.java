/*
 * Gives typed access to a number label and two image views that a layout places directly into a
 * caller-supplied container. inflate attaches the layout's views to that parent and binds against
 * the parent, so getRoot is the caller's container. bind requires all three ids among the root's
 * children.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dralatra.R;

public final class DralaTraNumberPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView currentNumber;

  @NonNull
  public final ImageView increaseNumber;

  @NonNull
  public final ImageView reduceNumber;

  public DralaTraNumberPickerBinding(@NonNull View rootView,
      @NonNull TextView currentNumber, @NonNull ImageView increaseNumber,
      @NonNull ImageView reduceNumber) {
    this.rootView = rootView;
    this.currentNumber = currentNumber;
    this.increaseNumber = increaseNumber;
    this.reduceNumber = reduceNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraNumberPickerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views into parent; the return value is unused because bind is given
    // parent directly.
    inflater.inflate(R.layout.real_estate_tenant_profile_number_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static DralaTraNumberPickerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id holds the id of each lookup in turn. If increaseNumber is missing, for example, the
      // error names it and reduceNumber is never searched.
      id = R.id.currentNumber;
      TextView currentNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentNumber == null) {
        break missingId;
      }

      id = R.id.increaseNumber;
      ImageView increaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (increaseNumber == null) {
        break missingId;
      }

      id = R.id.reduceNumber;
      ImageView reduceNumber = ViewBindings.findChildViewById(rootView, id);
      if (reduceNumber == null) {
        break missingId;
      }

      // No cast is applied, so any View root is accepted once the three children exist.
      return new DralaTraNumberPickerBinding(rootView, currentNumber, increaseNumber,
          reduceNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
