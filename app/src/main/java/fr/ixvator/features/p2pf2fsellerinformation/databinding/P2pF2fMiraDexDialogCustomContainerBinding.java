/*
 * Inflates a layout and binds eight TextViews, an icon and a text for each of four steps, to final
 * fields for typed access without repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child by id and fails fast with a NullPointerException naming the first
 * one it cannot find. Since the constructor is private, bind is the only way to get an instance,
 * and getRoot returns the ConstraintLayout root it was given.
 */
package fr.ixvator.features.p2pf2fsellerinformation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.p2pf2fsellerinformation.R;

public final class P2pF2fMiraDexDialogCustomContainerBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the passed view to ConstraintLayout only after all eight
   * lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstStepIcon;

  @NonNull
  public final TextView firstStepText;

  @NonNull
  public final TextView fourthStepIcon;

  @NonNull
  public final TextView fourthStepText;

  @NonNull
  public final TextView secondStepIcon;

  @NonNull
  public final TextView secondStepText;

  @NonNull
  public final TextView thirdStepIcon;

  @NonNull
  public final TextView thirdStepText;

  private P2pF2fMiraDexDialogCustomContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstStepIcon, @NonNull TextView firstStepText,
      @NonNull TextView fourthStepIcon, @NonNull TextView fourthStepText,
      @NonNull TextView secondStepIcon, @NonNull TextView secondStepText,
      @NonNull TextView thirdStepIcon, @NonNull TextView thirdStepText) {
    this.rootView = rootView;
    this.firstStepIcon = firstStepIcon;
    this.firstStepText = firstStepText;
    this.fourthStepIcon = fourthStepIcon;
    this.fourthStepText = fourthStepText;
    this.secondStepIcon = secondStepIcon;
    this.secondStepText = secondStepText;
    this.thirdStepIcon = thirdStepIcon;
    this.thirdStepText = thirdStepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pF2fMiraDexDialogCustomContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_* attributes, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pF2fMiraDexDialogCustomContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; inflating
    // with true would return the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.p2p_f2f_seller_information_dialog_custom_container, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pF2fMiraDexDialogCustomContainerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after the labeled block is left early it
    // names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only on a miss. Lookups run in the order written: if both second_step_icon and
    // third_step_text are absent, the message names second_step_icon because it is checked first.
    missingId: {
      id = R.id.first_step_icon;
      TextView firstStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstStepIcon == null) {
        break missingId;
      }

      id = R.id.first_step_text;
      TextView firstStepText = ViewBindings.findChildViewById(rootView, id);
      if (firstStepText == null) {
        break missingId;
      }

      id = R.id.fourth_step_icon;
      TextView fourthStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepIcon == null) {
        break missingId;
      }

      id = R.id.fourth_step_text;
      TextView fourthStepText = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepText == null) {
        break missingId;
      }

      id = R.id.second_step_icon;
      TextView secondStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondStepIcon == null) {
        break missingId;
      }

      id = R.id.second_step_text;
      TextView secondStepText = ViewBindings.findChildViewById(rootView, id);
      if (secondStepText == null) {
        break missingId;
      }

      id = R.id.third_step_icon;
      TextView thirdStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepIcon == null) {
        break missingId;
      }

      id = R.id.third_step_text;
      TextView thirdStepText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new P2pF2fMiraDexDialogCustomContainerBinding((ConstraintLayout) rootView,
          firstStepIcon, firstStepText, fourthStepIcon, fourthStepText, secondStepIcon,
          secondStepText, thirdStepIcon, thirdStepText);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
