/*
 * Gives typed, final access to the views of the email modification layout. Both inflate overloads
 * load the layout and pass its root to bind. bind looks up eleven child views by id, one after
 * another, and builds the binding only when every one is found. The first id not found stops the
 * search and is reported through a NullPointerException naming that id's resource, so a
 * constructed binding holds no null field. getRoot returns the LinearLayout those lookups ran
 * against.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.ui.loadingbutton.LoadingButton;
import fr.ixvator.quadera.R;

public final class QuadeRaEmailModificationBinding implements ViewBinding {
  /**
   * Root the lookups ran against; bind casts it to LinearLayout, so a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailDescription;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextInputEditText emailVerification;

  @NonNull
  public final TextInputLayout emailVerificationInputLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  public QuadeRaEmailModificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText email,
      @NonNull TextView emailDescription, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView emailTitle, @NonNull TextInputEditText emailVerification,
      @NonNull TextInputLayout emailVerificationInputLayout, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull LoadingButton submitButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.email = email;
    this.emailDescription = emailDescription;
    this.emailInputLayout = emailInputLayout;
    this.emailTitle = emailTitle;
    this.emailVerification = emailVerification;
    this.emailVerificationInputLayout = emailVerificationInputLayout;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaEmailModificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes stay unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaEmailModificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.job_candidate_profile_email_modification, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaEmailModificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    // Each step sets id before searching, so after a break id still names the missing view; steps
    // stop at the first miss, so only one absent id is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's child views and returns the match cast to the
      // variable's type, so a view of another class under this id fails with ClassCastException
      // rather than null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailDescription;
      TextView emailDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailDescription == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.emailVerification;
      TextInputEditText emailVerification = ViewBindings.findChildViewById(rootView, id);
      if (emailVerification == null) {
        break missingId;
      }

      id = R.id.emailVerificationInputLayout;
      TextInputLayout emailVerificationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationInputLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new QuadeRaEmailModificationBinding((LinearLayout) rootView, appBarLayout,
          email, emailDescription, emailInputLayout, emailTitle, emailVerification,
          emailVerificationInputLayout, endGuideline, startGuideline, submitButton, toolbar);
    }
    // Turns the id into its package:type/entry name; for example a missing toolbar yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
