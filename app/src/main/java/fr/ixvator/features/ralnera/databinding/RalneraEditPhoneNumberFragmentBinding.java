/*
 * Binds the edit-phone-number screen layout to typed fields for its phone number text,
 * description, icon, background view and progress bar. inflate builds the tree and passes the root
 * to bind. bind looks up each child by id in a fixed order, then either returns an instance
 * holding them all or throws an exception naming the first one missing. The root must be a
 * ConstraintLayout.
 */
package fr.ixvator.features.ralnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.ralnera.R;

public final class RalneraEditPhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPhoneNumber;

  /**
   * Typed as a plain View, so a view of any type under that id satisfies the lookup.
   */
  @NonNull
  public final View backgroundPhoneNumber;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView editPhoneNumberIcon;

  @NonNull
  public final ProgressBar progressBar;

  private RalneraEditPhoneNumberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPhoneNumber, @NonNull View backgroundPhoneNumber,
      @NonNull TextView description, @NonNull ImageView editPhoneNumberIcon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actualPhoneNumber = actualPhoneNumber;
    this.backgroundPhoneNumber = backgroundPhoneNumber;
    this.description = description;
    this.editPhoneNumberIcon = editPhoneNumberIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalneraEditPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return RalneraEditPhoneNumberFragmentBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static RalneraEditPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true; the parent only supplies
    // layout params, and attaching happens through the addView below.
    View root = inflater.inflate(R.layout.account_2fa_edit_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RalneraEditPhoneNumberFragmentBinding.bind(root);
  }

  @NonNull
  public static RalneraEditPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // A failed lookup breaks out of this block with id set to the view just tried, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.actualPhoneNumber;
      TextView actualPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (actualPhoneNumber == null) {
        break missingId;
      }

      id = R.id.backgroundPhoneNumber;
      View backgroundPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPhoneNumber == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editPhoneNumberIcon;
      ImageView editPhoneNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all children were found.
      return new RalneraEditPhoneNumberFragmentBinding((ConstraintLayout) rootView,
          actualPhoneNumber, backgroundPhoneNumber, description, editPhoneNumberIcon, progressBar);
    }
    // Example: with editPhoneNumberIcon absent, id is R.id.editPhoneNumberIcon, and the
    // NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
