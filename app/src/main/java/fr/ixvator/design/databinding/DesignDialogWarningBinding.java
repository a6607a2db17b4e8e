/*
 * Binds the warning dialog layout to typed view references. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up the button container, both buttons,
 * the message and the title by ID and stores them with the root in an immutable holder. The
 * lookups run in a fixed order and the first miss throws, so a returned binding always holds all
 * five children.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignDialogWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView title;

  public DesignDialogWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView firstButton,
      @NonNull TextView message, @NonNull TextView secondButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.firstButton = firstButton;
    this.message = message;
    this.secondButton = secondButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DesignDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, LayoutInflater.inflate would return the parent rather than the new
    // root, so false is always passed here and the root is attached by hand below.
    View root = inflater.inflate(R.layout.design_dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignDialogWarningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id naming the view that was
    // not found. For example, if message is absent, buttonContainer and firstButton succeed, the
    // break happens with id equal to R.id.message, and secondButton and title are never searched.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.firstButton;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.secondButton;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new DesignDialogWarningBinding((ConstraintLayout) rootView, buttonContainer,
          firstButton, message, secondButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
