/*
 * Binds the views of the jalmevan_content layout into typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id, in declared order, and stops at the first one that is
 * absent. The resulting object holds the root and ten child references, and getRoot returns the
 * root so it can be placed on screen. A missing child ends in a NullPointerException naming that
 * resource id, so the layout and these fields must stay in step.
 */
package fr.ixvator.features.jalmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.jalmevan.R;

public final class JalmevanContentBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so a layout whose root is another class
   * fails with a ClassCastException when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitySectorTitle;

  @NonNull
  public final TextView activitySectorValue;

  @NonNull
  public final BrikkeTextField companyAddressInput;

  @NonNull
  public final BrikkeTextField companyLocationInput;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView companyNameValue;

  @NonNull
  public final BrikkeButton sendFormButton;

  @NonNull
  public final TextView siretTitle;

  @NonNull
  public final TextView siretValue;

  @NonNull
  public final TextView specificUpdateSection;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what backs the
   * NonNull on each public field.
   */
  private JalmevanContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySectorTitle, @NonNull TextView activitySectorValue,
      @NonNull BrikkeTextField companyAddressInput, @NonNull BrikkeTextField companyLocationInput,
      @NonNull TextView companyNameTitle, @NonNull TextView companyNameValue,
      @NonNull BrikkeButton sendFormButton, @NonNull TextView siretTitle,
      @NonNull TextView siretValue, @NonNull TextView specificUpdateSection) {
    this.rootView = rootView;
    this.activitySectorTitle = activitySectorTitle;
    this.activitySectorValue = activitySectorValue;
    this.companyAddressInput = companyAddressInput;
    this.companyLocationInput = companyLocationInput;
    this.companyNameTitle = companyNameTitle;
    this.companyNameValue = companyNameValue;
    this.sendFormButton = sendFormButton;
    this.siretTitle = siretTitle;
    this.siretValue = siretValue;
    this.specificUpdateSection = specificUpdateSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalmevanContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalmevanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because inflate with true would return the parent instead of the
    // layout root; attaching is done by hand below. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.jalmevan_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalmevanContentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, and the return
    // inside runs only when all ten views are found. For example, if companyLocationInput is
    // absent, id is left at R.id.companyLocationInput and the six lookups after it are skipped.
    missingId: {
      id = R.id.activitySectorTitle;
      TextView activitySectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySectorTitle == null) {
        break missingId;
      }

      id = R.id.activitySectorValue;
      TextView activitySectorValue = ViewBindings.findChildViewById(rootView, id);
      if (activitySectorValue == null) {
        break missingId;
      }

      id = R.id.companyAddressInput;
      BrikkeTextField companyAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressInput == null) {
        break missingId;
      }

      id = R.id.companyLocationInput;
      BrikkeTextField companyLocationInput = ViewBindings.findChildViewById(rootView, id);
      if (companyLocationInput == null) {
        break missingId;
      }

      id = R.id.companyNameTitle;
      TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.companyNameValue;
      TextView companyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (companyNameValue == null) {
        break missingId;
      }

      id = R.id.sendFormButton;
      BrikkeButton sendFormButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFormButton == null) {
        break missingId;
      }

      id = R.id.siretTitle;
      TextView siretTitle = ViewBindings.findChildViewById(rootView, id);
      if (siretTitle == null) {
        break missingId;
      }

      id = R.id.siretValue;
      TextView siretValue = ViewBindings.findChildViewById(rootView, id);
      if (siretValue == null) {
        break missingId;
      }

      id = R.id.specificUpdateSection;
      TextView specificUpdateSection = ViewBindings.findChildViewById(rootView, id);
      if (specificUpdateSection == null) {
        break missingId;
      }

      return new JalmevanContentBinding((ConstraintLayout) rootView,
          activitySectorTitle, activitySectorValue, companyAddressInput, companyLocationInput,
          companyNameTitle, companyNameValue, sendFormButton, siretTitle, siretValue,
          specificUpdateSection);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
