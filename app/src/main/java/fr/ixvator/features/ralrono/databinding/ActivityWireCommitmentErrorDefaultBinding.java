/*
 * Binds the activity_wire_commitment_error_default layout to typed fields: a close image button,
 * an image, a submit button and three text labels under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and stops
 * at the first one that is absent; otherwise it calls the private constructor, so an instance
 * exists only when all six views were found.
 */
package fr.ixvator.features.ralrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.ralrono.R;

public final class ActivityWireCommitmentErrorDefaultBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView helpLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  private ActivityWireCommitmentErrorDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView helpLabel, @NonNull ImageView imageView,
      @NonNull Button submitButton, @NonNull TextView subtitleLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.helpLabel = helpLabel;
    this.imageView = imageView;
    this.submitButton = submitButton;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWireCommitmentErrorDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWireCommitmentErrorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater use the parent's layout parameters
    // while still returning the inflated root, which bind needs; attaching then happens by hand,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wire_commitment_error_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWireCommitmentErrorDefaultBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break leaves it naming the first view not found; e.g. if
    // only submitButton is missing, id ends at R.id.submitButton and subtitleLabel and titleLabel
    // are never searched.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.helpLabel;
      TextView helpLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ActivityWireCommitmentErrorDefaultBinding((ConstraintLayout) rootView, closeButton,
          helpLabel, imageView, submitButton, subtitleLabel, titleLabel);
    }
    // getResourceName turns the number into a name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
