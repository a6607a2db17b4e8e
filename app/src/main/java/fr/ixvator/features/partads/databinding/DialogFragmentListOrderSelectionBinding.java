/*
 * Binds the dialog_fragment_list_order_selection layout: a ConstraintLayout root holding a close
 * button, a title, a RadioGroup and two radio buttons for sorting by date or by ascending price.
 * Both inflate overloads hand the parsed root to bind. bind looks up the five children by id in a
 * fixed order and builds the binding only if all of them are found. Otherwise it throws with the
 * resource name of the first one not found, and callers then read the public fields directly.
 */
package fr.ixvator.features.partads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.partads.R;

public final class DialogFragmentListOrderSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RadioGroup orderGroup;

  @NonNull
  public final RadioButton sortByDate;

  @NonNull
  public final RadioButton sortByPriceAsc;

  @NonNull
  public final TextView title;

  private DialogFragmentListOrderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull RadioGroup orderGroup,
      @NonNull RadioButton sortByDate, @NonNull RadioButton sortByPriceAsc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.orderGroup = orderGroup;
    this.sortByDate = sortByDate;
    this.sortByPriceAsc = sortByPriceAsc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentListOrderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentListOrderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only sizes the root's layout params. Attaching happens on the next step and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_list_order_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentListOrderSelectionBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById searches inside the root's children and their subtrees, not the root
      // itself, so the controls may sit at any depth.
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.orderGroup;
      RadioGroup orderGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderGroup == null) {
        break missingId;
      }

      id = R.id.sortByDate;
      // The sort buttons are found by their own ids anywhere under the root. Nothing here checks
      // that they sit inside orderGroup.
      RadioButton sortByDate = ViewBindings.findChildViewById(rootView, id);
      if (sortByDate == null) {
        break missingId;
      }

      id = R.id.sortByPriceAsc;
      RadioButton sortByPriceAsc = ViewBindings.findChildViewById(rootView, id);
      if (sortByPriceAsc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local is non-null here because each lookup above passed. The cast assumes the
      // layout's root is a ConstraintLayout.
      return new DialogFragmentListOrderSelectionBinding((ConstraintLayout) rootView, close,
          orderGroup, sortByDate, sortByPriceAsc, title);
    }
    // id still holds the id of the lookup that failed. For example, a layout that has close and
    // orderGroup but lacks sortByDate reports sortByDate and never a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
