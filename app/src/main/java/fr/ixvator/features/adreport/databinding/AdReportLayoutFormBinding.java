/*
 * Gives typed access to the report form in ad_report_layout_form under a ConstraintLayout root.
 * The form has three TextInputLayout wrappers with their EditText fields for name, mail and
 * message, a LegalView and an LBCSpinner. bind runs the same look-up-or-throw pattern as the
 * fragment bindings. AdReportFragmentBinding calls it on its content child, so a missing form view
 * is reported from there too.
 */
package fr.ixvator.features.adreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.ui.views.LBCSpinner;
import fr.ixvator.common.android.ui.views.LegalView;
import fr.ixvator.features.adreport.R;

public final class AdReportLayoutFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout layoutMail;

  @NonNull
  public final TextInputLayout layoutMessage;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final LegalView legalView;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText name;

  @NonNull
  public final LBCSpinner reportReasonsSpinner;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private AdReportLayoutFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout layoutMail, @NonNull TextInputLayout layoutMessage,
      @NonNull TextInputLayout layoutName, @NonNull LegalView legalView, @NonNull EditText mail,
      @NonNull EditText message, @NonNull EditText name, @NonNull LBCSpinner reportReasonsSpinner) {
    this.rootView = rootView;
    this.layoutMail = layoutMail;
    this.layoutMessage = layoutMessage;
    this.layoutName = layoutName;
    this.legalView = legalView;
    this.mail = mail;
    this.message = message;
    this.name = name;
    this.reportReasonsSpinner = reportReasonsSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdReportLayoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdReportLayoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.ad_report_layout_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdReportLayoutFormBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order, and id is reassigned before each one. A null result
    // breaks out with id still holding that view's ID, so only the first missing view is reported.
    // For example, if both mail and name are absent, the message names mail, because mail is
    // looked up first.
    missingId: {
      id = R.id.layoutMail;
      TextInputLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      TextInputLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutName;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.legalView;
      LegalView legalView = ViewBindings.findChildViewById(rootView, id);
      if (legalView == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reportReasonsSpinner;
      LBCSpinner reportReasonsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonsSpinner == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdReportLayoutFormBinding((ConstraintLayout) rootView, layoutMail, layoutMessage,
          layoutName, legalView, mail, message, name, reportReasonsSpinner);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
