/*
 * Binds the saved-search creation dialog's layout to typed view fields. inflate turns the layout
 * resource into a view tree, attaches it to a parent if asked, and hands the root to bind. bind
 * looks up each required child by id, then either builds the holder or throws an exception naming
 * the first id it could not find. The root must be a ConstraintLayout, because bind casts it
 * twice: once as the root and once as container. Callers pass getRoot to the dialog and use the
 * public fields to read and drive the views.
 */
package fr.ixvator.features.savedsearchcreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.savedsearchcreation.R;

/**
 * Holds the root and one reference per required child view. Every field is final and set once in
 * the private constructor, so a binding always points into a single view tree.
 */
public final class SavedsearchcreationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * This is the same object as rootView, because bind passes the root cast twice, so a change made
   * through either field reaches the same layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar contentLoader;

  @NonNull
  public final SwitchCompat emailNotificationSwitch;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView quadeRaCreationDescription;

  @NonNull
  public final Group quadeRaCreationGroup;

  @NonNull
  public final SwitchCompat quadeRaCreationSwitch;

  @NonNull
  public final Group loadedContent;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final SwitchCompat pushNotificationSwitch;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView submissionError;

  @NonNull
  public final BrikkeButton submitButton;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleInputLayout;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so no field
   * a caller sees is ever null.
   */
  private SavedsearchcreationDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ConstraintLayout container,
      @NonNull ProgressBar contentLoader, @NonNull SwitchCompat emailNotificationSwitch,
      @NonNull Guideline endGuideline, @NonNull TextView quadeRaCreationDescription,
      @NonNull Group quadeRaCreationGroup,
      @NonNull SwitchCompat quadeRaCreationSwitch, @NonNull Group loadedContent,
      @NonNull TextView mainTitle, @NonNull SwitchCompat pushNotificationSwitch,
      @NonNull Guideline startGuideline, @NonNull TextView submissionError,
      @NonNull BrikkeButton submitButton, @NonNull TextInputEditText titleInput,
      @NonNull TextInputLayout titleInputLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.contentLoader = contentLoader;
    this.emailNotificationSwitch = emailNotificationSwitch;
    this.endGuideline = endGuideline;
    this.quadeRaCreationDescription = quadeRaCreationDescription;
    this.quadeRaCreationGroup = quadeRaCreationGroup;
    this.quadeRaCreationSwitch = quadeRaCreationSwitch;
    this.loadedContent = loadedContent;
    this.mainTitle = mainTitle;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.startGuideline = startGuideline;
    this.submissionError = submissionError;
    this.submitButton = submitButton;
    this.titleInput = titleInput;
    this.titleInputLayout = titleInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedsearchcreationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no layout params from a container and is
    // not attached; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedsearchcreationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand, so root is the layout's own
    // root rather than the parent. A given parent still supplies layout params. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.savedsearchcreation_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedsearchcreationDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break in this labelled block skips the return and lands on the throw, with id holding
    // the lookup that failed. For example, if emailNotificationSwitch is absent, id equals
    // R.id.emailNotificationSwitch at the break, and the message names that id. Lookups run in a
    // fixed order, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.cancelButton;
      // The result is cast to the declared type on assignment. A view with the right id but the
      // wrong class therefore fails with ClassCastException, not with the missing-view message.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly, which throws ClassCastException if
      // the layout's root is some other view type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentLoader;
      ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.emailNotificationSwitch;
      SwitchCompat emailNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.quadeRaCreationDescription;
      TextView quadeRaCreationDescription = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaCreationDescription == null) {
        break missingId;
      }

      id = R.id.quadeRaCreationGroup;
      Group quadeRaCreationGroup = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaCreationGroup == null) {
        break missingId;
      }

      id = R.id.quadeRaCreationSwitch;
      SwitchCompat quadeRaCreationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaCreationSwitch == null) {
        break missingId;
      }

      id = R.id.loadedContent;
      Group loadedContent = ViewBindings.findChildViewById(rootView, id);
      if (loadedContent == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.pushNotificationSwitch;
      SwitchCompat pushNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.submissionError;
      TextView submissionError = ViewBindings.findChildViewById(rootView, id);
      if (submissionError == null) {
        break missingId;
      }

      id = R.id.submitButton;
      BrikkeButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleInput;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.titleInputLayout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so the binding is never partial.
      return new SavedsearchcreationDialogFragmentBinding((ConstraintLayout) rootView, cancelButton,
          container, contentLoader, emailNotificationSwitch, endGuideline,
          quadeRaCreationDescription, quadeRaCreationGroup,
          quadeRaCreationSwitch, loadedContent, mainTitle, pushNotificationSwitch,
          startGuideline, submissionError, submitButton, titleInput, titleInputLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
