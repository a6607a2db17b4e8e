/*
 * Holds typed references to the views in the account email content layout, found once at bind time
 * so callers never search by ID. inflate builds the tree detached and attaches it only when asked.
 * bind then looks up each required child in a fixed order. It returns a fully populated instance
 * only if every lookup succeeds, and otherwise throws a NullPointerException naming the first ID
 * it could not find.
 */
package fr.ixvator.features.accountemail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.accountemail.R;

public final class AccountEmailContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualEmail;

  /**
   * Group is a ConstraintLayout helper whose visibility setting applies to all the views it
   * references at once.
   */
  @NonNull
  public final Group actualEmailGroup;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final AppCompatImageView iconLock;

  @NonNull
  public final BrikkeButton modifyEmailButton;

  private AccountEmailContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualEmail, @NonNull Group actualEmailGroup,
      @NonNull EditText emailEditText, @NonNull ConstraintLayout emailLayout,
      @NonNull TextInputLayout emailTextInput, @NonNull TextView emailTitle,
      @NonNull AppCompatImageView iconLock, @NonNull BrikkeButton modifyEmailButton) {
    this.rootView = rootView;
    this.actualEmail = actualEmail;
    this.actualEmailGroup = actualEmailGroup;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.emailTextInput = emailTextInput;
    this.emailTitle = emailTitle;
    this.iconLock = iconLock;
    this.modifyEmailButton = modifyEmailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountEmailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEmailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, so bind always receives the
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.account_email_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEmailContentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id before searching, and a null result breaks out of the block, skipping the
    // constructor and reaching the throw below. The order decides only which ID is reported: if
    // emailTitle and iconLock were both absent, the message names emailTitle.
    missingId: {
      id = R.id.actualEmail;
      TextView actualEmail = ViewBindings.findChildViewById(rootView, id);
      if (actualEmail == null) {
        break missingId;
      }

      id = R.id.actualEmailGroup;
      Group actualEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (actualEmailGroup == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.iconLock;
      AppCompatImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.modifyEmailButton;
      BrikkeButton modifyEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmailButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AccountEmailContentLayoutBinding((ConstraintLayout) rootView, actualEmail,
          actualEmailGroup, emailEditText, emailLayout, emailTextInput, emailTitle, iconLock,
          modifyEmailButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
