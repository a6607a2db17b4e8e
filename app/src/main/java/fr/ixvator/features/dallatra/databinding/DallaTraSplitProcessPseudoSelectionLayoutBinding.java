/*
 * Binds R.layout.account_part_creation_split_process_pseudo_selection_layout to six typed fields
 * under a ConstraintLayout root. These are a pseudo text field, its title and usage text views, a
 * CGV text view, a continue button and a horizontal guideline. Both inflate overloads end in bind.
 * bind checks the ids in a fixed order and throws a NullPointerException for the first missing
 * one, so a returned binding always has every field set.
 */
package fr.ixvator.features.dallatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dallatra.R;

public final class DallaTraSplitProcessPseudoSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cgvTextView;

  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final BrikkeTextField pseudoTextField;

  @NonNull
  public final TextView pseudoTitle;

  @NonNull
  public final TextView pseudoUsage;

  /**
   * This is private so that only bind can build an instance, after its null checks have passed.
   */
  private DallaTraSplitProcessPseudoSelectionLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView cgvTextView,
      @NonNull BrikkeButton continueButton, @NonNull Guideline horizontalGuideline,
      @NonNull BrikkeTextField pseudoTextField, @NonNull TextView pseudoTitle,
      @NonNull TextView pseudoUsage) {
    this.rootView = rootView;
    this.cgvTextView = cgvTextView;
    this.continueButton = continueButton;
    this.horizontalGuideline = horizontalGuideline;
    this.pseudoTextField = pseudoTextField;
    this.pseudoTitle = pseudoTitle;
    this.pseudoUsage = pseudoUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraSplitProcessPseudoSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This gives a root with no layout params taken from a container, not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraSplitProcessPseudoSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under the control of attachToParent. A true value with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_part_creation_split_process_pseudo_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraSplitProcessPseudoSelectionLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // The lookups run in the order cgvTextView, continueButton, horizontalGuideline,
    // pseudoTextField, pseudoTitle, pseudoUsage. A layout missing both the guideline and
    // pseudoUsage reports only the guideline.
    missingId: {
      id = R.id.cgvTextView;
      TextView cgvTextView = rootView.findViewById(id);
      if (cgvTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      BrikkeButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // The guideline is required like the visible views, so removing it from the layout makes
      // bind throw.
      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.pseudoTextField;
      BrikkeTextField pseudoTextField = rootView.findViewById(id);
      if (pseudoTextField == null) {
        break missingId;
      }

      id = R.id.pseudoTitle;
      TextView pseudoTitle = rootView.findViewById(id);
      if (pseudoTitle == null) {
        break missingId;
      }

      id = R.id.pseudoUsage;
      TextView pseudoUsage = rootView.findViewById(id);
      if (pseudoUsage == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DallaTraSplitProcessPseudoSelectionLayoutBinding((ConstraintLayout) rootView,
          cgvTextView, continueButton, horizontalGuideline, pseudoTextField, pseudoTitle,
          pseudoUsage);
    }
    // This runs only after a break, with id left on the view that could not be found, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
