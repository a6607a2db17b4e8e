/*
 * Gives typed access to the six child views of the pseudo-selection layout, including a Guideline
 * and a BrikkeTextField, from a ConstraintLayout root. inflate creates the view tree from the
 * layout resource, and bind resolves the children by id in a fixed order, throwing on the first
 * one that is absent. Only then is the private constructor called. The fields are final and set
 * once, so each instance stays tied to the single tree it was bound to.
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
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dallatra.R;

public final class DallaTraPseudoSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cgvTextView;

  @NonNull
  public final BrikkeButton continueButton;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that other views are constrained to; it
   * draws nothing, yet bind still treats it as required.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final BrikkeTextField pseudoTextField;

  @NonNull
  public final TextView pseudoTitle;

  @NonNull
  public final TextView pseudoUsage;

  private DallaTraPseudoSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cgvTextView, @NonNull BrikkeButton continueButton,
      @NonNull Guideline horizontalGuideline, @NonNull BrikkeTextField pseudoTextField,
      @NonNull TextView pseudoTitle, @NonNull TextView pseudoUsage) {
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
  public static DallaTraPseudoSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraPseudoSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand means the root is never attached
    // twice, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.account_part_creation_pseudo_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraPseudoSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, and the first miss wins: with cgvTextView and continueButton found but
    // horizontalGuideline absent, id is left at R.id.horizontalGuideline and the final three views
    // are skipped.
    missingId: {
      id = R.id.cgvTextView;
      TextView cgvTextView = ViewBindings.findChildViewById(rootView, id);
      if (cgvTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.pseudoTextField;
      BrikkeTextField pseudoTextField = ViewBindings.findChildViewById(rootView, id);
      if (pseudoTextField == null) {
        break missingId;
      }

      id = R.id.pseudoTitle;
      TextView pseudoTitle = ViewBindings.findChildViewById(rootView, id);
      if (pseudoTitle == null) {
        break missingId;
      }

      id = R.id.pseudoUsage;
      TextView pseudoUsage = ViewBindings.findChildViewById(rootView, id);
      if (pseudoUsage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; binding any other root type throws ClassCastException
      // here even when all children were found.
      return new DallaTraPseudoSelectionLayoutBinding((ConstraintLayout) rootView,
          cgvTextView, continueButton, horizontalGuideline, pseudoTextField, pseudoTitle,
          pseudoUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
