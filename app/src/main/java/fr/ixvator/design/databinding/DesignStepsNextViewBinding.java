/*
 * Uses the same structure for design_steps_next_view: inflation adds the layout's views into the
 * parent, then bind uses the parent as root. It collects the chip image, the chip line image and
 * the description text by id. getRoot therefore returns the caller's parent, not a view created
 * here. A missing view stops binding with a NullPointerException naming that view's id resource.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignStepsNextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView stepChip;

  @NonNull
  public final ImageView stepChipLine;

  @NonNull
  public final TextView stepDescription;

  private DesignStepsNextViewBinding(@NonNull View rootView, @NonNull ImageView stepChip,
      @NonNull ImageView stepChipLine, @NonNull TextView stepDescription) {
    this.rootView = rootView;
    this.stepChip = stepChip;
    this.stepChipLine = stepChipLine;
    this.stepDescription = stepDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignStepsNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout is always
    // attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views must be attached during inflation, because bind searches below parent and would
    // not find views inflated without attaching.
    inflater.inflate(R.layout.design_steps_next_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignStepsNextViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.stepChip;
      ImageView stepChip = ViewBindings.findChildViewById(rootView, id);
      if (stepChip == null) {
        break missingId;
      }

      id = R.id.stepChipLine;
      ImageView stepChipLine = ViewBindings.findChildViewById(rootView, id);
      if (stepChipLine == null) {
        break missingId;
      }

      id = R.id.stepDescription;
      TextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      return new DesignStepsNextViewBinding(rootView, stepChip, stepChipLine, stepDescription);
    }
    // Because id is reassigned before each lookup, it names the first view that was null, such as
    // R.id.stepDescription when both images exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
