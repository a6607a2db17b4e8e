/*
 * Binds a ConstraintLayout root holding two TextViews, leftLabel and rightLabel. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an already inflated view straight
 * to bind. Both paths require both labels to be present.
 */
package fr.ixvator.features.dorbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dorbenex.R;

public final class DorbeNexCellInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  private DorbeNexCellInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftLabel, @NonNull TextView rightLabel) {
    this.rootView = rootView;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorbeNexCellInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorbeNexCellInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here stops the inflater from adding the view itself, because an
    // attached inflate would return the parent. The flag is applied just below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.practical_information_cell_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorbeNexCellInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // leftLabel is checked before rightLabel, so if both are missing the exception names
      // leftLabel.
      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast,
      // after both labels were found.
      return new DorbeNexCellInfoItemBinding((ConstraintLayout) rootView, leftLabel,
          rightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
