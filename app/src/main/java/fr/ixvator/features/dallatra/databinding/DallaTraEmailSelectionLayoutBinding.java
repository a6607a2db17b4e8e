/*
 * Gives typed access to the views of the email-selection layout, whose root must be a
 * ConstraintLayout, through eleven final fields that are filled once. Either inflate overload
 * builds the tree from the layout resource and passes its root to bind. bind looks up each child
 * by id and calls the private constructor only after all of them are found. A missing child stops
 * bind with an exception that names it, so no instance ever holds a null field. Callers place
 * getRoot in the screen and reach the children through the fields.
 */
package fr.ixvator.features.dallatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dallatra.R;

public final class DallaTraEmailSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final View emailAlreadyExistsBackgroundView;

  @NonNull
  public final BrikkeButton emailAlreadyExistsConnectButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding this one field can switch several views of the layout together; the list of members
   * comes from the layout resource.
   */
  @NonNull
  public final Group emailAlreadyExistsGroup;

  @NonNull
  public final TextView emailAlreadyExistsSubtitle;

  @NonNull
  public final TextView emailAlreadyExistsTitle;

  @NonNull
  public final BrikkeTextField emailTextField;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView gdprTextView;

  @NonNull
  public final CheckBox getGoodDealsCheckBox;

  private DallaTraEmailSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull BrikkeButton continueButton,
      @NonNull View emailAlreadyExistsBackgroundView,
      @NonNull BrikkeButton emailAlreadyExistsConnectButton,
      @NonNull Group emailAlreadyExistsGroup, @NonNull TextView emailAlreadyExistsSubtitle,
      @NonNull TextView emailAlreadyExistsTitle, @NonNull BrikkeTextField emailTextField,
      @NonNull TextView emailTitle, @NonNull TextView gdprTextView,
      @NonNull CheckBox getGoodDealsCheckBox) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.continueButton = continueButton;
    this.emailAlreadyExistsBackgroundView = emailAlreadyExistsBackgroundView;
    this.emailAlreadyExistsConnectButton = emailAlreadyExistsConnectButton;
    this.emailAlreadyExistsGroup = emailAlreadyExistsGroup;
    this.emailAlreadyExistsSubtitle = emailAlreadyExistsSubtitle;
    this.emailAlreadyExistsTitle = emailAlreadyExistsTitle;
    this.emailTextField = emailTextField;
    this.emailTitle = emailTitle;
    this.gdprTextView = gdprTextView;
    this.getGoodDealsCheckBox = getGoodDealsCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraEmailSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params suited to that
   * container. The inflater never attaches, and attaching is done by addView below, so the root is
   * added once. With attachToParent true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DallaTraEmailSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_part_creation_email_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraEmailSelectionLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id of the
    // first view that was not found.
    int id;
    // Lookups run in field order and the first miss breaks out: if barrier is found but
    // continueButton is not, id equals R.id.continueButton at the break and the remaining nine
    // views are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.continueButton;
      BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailAlreadyExistsBackgroundView;
      View emailAlreadyExistsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (emailAlreadyExistsBackgroundView == null) {
        break missingId;
      }

      id = R.id.emailAlreadyExistsConnectButton;
      BrikkeButton emailAlreadyExistsConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (emailAlreadyExistsConnectButton == null) {
        break missingId;
      }

      id = R.id.emailAlreadyExistsGroup;
      Group emailAlreadyExistsGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailAlreadyExistsGroup == null) {
        break missingId;
      }

      id = R.id.emailAlreadyExistsSubtitle;
      TextView emailAlreadyExistsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emailAlreadyExistsSubtitle == null) {
        break missingId;
      }

      id = R.id.emailAlreadyExistsTitle;
      TextView emailAlreadyExistsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailAlreadyExistsTitle == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      BrikkeTextField emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.gdprTextView;
      TextView gdprTextView = ViewBindings.findChildViewById(rootView, id);
      if (gdprTextView == null) {
        break missingId;
      }

      id = R.id.getGoodDealsCheckBox;
      CheckBox getGoodDealsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (getGoodDealsCheckBox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new DallaTraEmailSelectionLayoutBinding((ConstraintLayout) rootView, barrier,
          continueButton, emailAlreadyExistsBackgroundView, emailAlreadyExistsConnectButton,
          emailAlreadyExistsGroup, emailAlreadyExistsSubtitle, emailAlreadyExistsTitle,
          emailTextField, emailTitle, gdprTextView, getGoodDealsCheckBox);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends in something like id/continueButton instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
