/*
 * Holds typed references to the views of the design_countdown_paired_numbers layout: a
 * ConstraintLayout root and four TextViews found by id. Both inflate overloads inflate the layout
 * and hand the root to bind. bind checks each child id in turn and either builds the binding or
 * throws, naming the first view it could not find. Callers then read the final fields instead of
 * searching the hierarchy again.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignCountdownPairedNumbersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child: bind casts rootView and stores it here too, so content
   * and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView doublePoints;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tens;

  @NonNull
  public final TextView units;

  public DesignCountdownPairedNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView doublePoints, @NonNull TextView label,
      @NonNull TextView tens, @NonNull TextView units) {
    this.rootView = rootView;
    this.content = content;
    this.doublePoints = doublePoints;
    this.label = label;
    this.tens = tens;
    this.units = units;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignCountdownPairedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignCountdownPairedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created for it. Attaching happens below,
    // because attaching inside inflate would return the parent, while bind needs the inflated
    // root.
    View root = inflater.inflate(R.layout.design_countdown_paired_numbers, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignCountdownPairedNumbersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.double_points;
      TextView doublePoints = ViewBindings.findChildViewById(rootView, id);
      if (doublePoints == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tens;
      TextView tens = ViewBindings.findChildViewById(rootView, id);
      if (tens == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // Reached only when all four TextViews were found.
      return new DesignCountdownPairedNumbersBinding((ConstraintLayout) rootView, content,
          doublePoints, label, tens, units);
    }
    // E.g. a missing tens view gives a message ending in the full resource name, of the form
    // package:id/tens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
