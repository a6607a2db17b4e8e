/*
 * Binds the account info block of the pro dashboard: a LinearLayout root with nine TextView rows.
 * bind searches the root's descendants for each row in declaration order and throws with the first
 * missing ID. Otherwise the private constructor stores all nine.
 * AccountBeldeVikFragmentLayoutContentBinding.bind calls this bind on the view under
 * myInfoContent, and inflate can also build the block on its own.
 */
package fr.ixvator.features.accountdashboardpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.accountdashboardpro.R;

public final class AccountBeldeVikLayoutAccountMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The class sets no text or listeners on any row; it only holds the references.
   */
  @NonNull
  public final TextView ralneraTextView;

  @NonNull
  public final TextView candidateProfileTextView;

  @NonNull
  public final TextView companyInformationTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView messagesSettingsTextView;

  @NonNull
  public final TextView notificationSettingsTextView;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final TextView paymentMethodsTextView;

  @NonNull
  public final TextView personalInfosTextView;

  private AccountBeldeVikLayoutAccountMyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ralneraTextView, @NonNull TextView candidateProfileTextView,
      @NonNull TextView companyInformationTextView, @NonNull TextView emailTextView,
      @NonNull TextView messagesSettingsTextView, @NonNull TextView notificationSettingsTextView,
      @NonNull TextView passwordTextView, @NonNull TextView paymentMethodsTextView,
      @NonNull TextView personalInfosTextView) {
    this.rootView = rootView;
    this.ralneraTextView = ralneraTextView;
    this.candidateProfileTextView = candidateProfileTextView;
    this.companyInformationTextView = companyInformationTextView;
    this.emailTextView = emailTextView;
    this.messagesSettingsTextView = messagesSettingsTextView;
    this.notificationSettingsTextView = notificationSettingsTextView;
    this.passwordTextView = passwordTextView;
    this.paymentMethodsTextView = paymentMethodsTextView;
    this.personalInfosTextView = personalInfosTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached instance; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static AccountBeldeVikLayoutAccountMyInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBeldeVikLayoutAccountMyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's LinearLayout. With true, inflate would
    // return parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.account_dashboard_pro_layout_account_my_info, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBeldeVikLayoutAccountMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id set to the failed lookup.
    // For example, if ralneraTextView exists but candidateProfileTextView does not, id is
    // R.id.candidateProfileTextView and the later rows are never checked.
    missingId: {
      id = R.id.ralneraTextView;
      TextView ralneraTextView = ViewBindings.findChildViewById(rootView, id);
      if (ralneraTextView == null) {
        break missingId;
      }

      id = R.id.candidateProfileTextView;
      TextView candidateProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (candidateProfileTextView == null) {
        break missingId;
      }

      id = R.id.companyInformationTextView;
      TextView companyInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyInformationTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.messagesSettingsTextView;
      TextView messagesSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesSettingsTextView == null) {
        break missingId;
      }

      id = R.id.notificationSettingsTextView;
      TextView notificationSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsTextView == null) {
        break missingId;
      }

      id = R.id.passwordTextView;
      TextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodsTextView;
      TextView paymentMethodsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTextView == null) {
        break missingId;
      }

      id = R.id.personalInfosTextView;
      TextView personalInfosTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalInfosTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; a view of any other type throws
      // ClassCastException.
      return new AccountBeldeVikLayoutAccountMyInfoBinding((LinearLayout) rootView,
          ralneraTextView, candidateProfileTextView, companyInformationTextView, emailTextView,
          messagesSettingsTextView, notificationSettingsTextView, passwordTextView,
          paymentMethodsTextView, personalInfosTextView);
    }
    // The NullPointerException message carries the resource name, such as
    // <package>:id/emailTextView, so the failing row can be read straight from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
