/*
 * Holds typed references to the views of the design_countdown_paired_numbers_short layout, which
 * has a ConstraintLayout root and four TextView children. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order and fails at the
 * first one it cannot find, naming its resource. The content field and the root are the same
 * ConstraintLayout object, since bind casts rootView itself for both.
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

public final class DesignCountdownPairedNumbersShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private DesignCountdownPairedNumbersShortBinding(@NonNull ConstraintLayout rootView,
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
  public static DesignCountdownPairedNumbersShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignCountdownPairedNumbersShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true, LayoutInflater would
    // return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.design_countdown_paired_numbers_short, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignCountdownPairedNumbersShortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      return new DesignCountdownPairedNumbersShortBinding((ConstraintLayout) rootView, content,
          doublePoints, label, tens, units);
    }
    // id still holds the lookup that failed; for example, if doublePoints and label were found but
    // tens is absent, id equals R.id.tens and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
