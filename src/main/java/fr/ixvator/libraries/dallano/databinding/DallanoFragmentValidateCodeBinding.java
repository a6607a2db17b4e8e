/*
 * Binds the code-validation fragment layout dallano_fragment_validate_code, exposing its OtpView
 * entry field and five text views as final public fields. inflate creates the view tree, may add
 * it to a parent, and passes the root to bind. bind can also wrap a root inflated elsewhere. bind
 * resolves the six ids in a fixed order and throws a NullPointerException naming the first missing
 * id, so any instance it returns has all six views set.
 */
package fr.ixvator.libraries.dallano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dallano.R;
import fr.ixvator.libraries.dallano.optview.OtpView;

public final class DallanoFragmentValidateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeErrorText;

  /**
   * Typed as this module's OtpView, so a view of another class under this id makes bind throw
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final OtpView optCodeEditText;

  @NonNull
  public final TextView receiveNothingText;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView validateCodeInfoText;

  @NonNull
  public final TextView validateCodeTitle;

  /**
   * Private, so bind is the only place instances are built, after every view has been found.
   */
  private DallanoFragmentValidateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeErrorText, @NonNull OtpView optCodeEditText,
      @NonNull TextView receiveNothingText, @NonNull TextView resendCode,
      @NonNull TextView validateCodeInfoText, @NonNull TextView validateCodeTitle) {
    this.rootView = rootView;
    this.codeErrorText = codeErrorText;
    this.optCodeEditText = optCodeEditText;
    this.receiveNothingText = receiveNothingText;
    this.resendCode = resendCode;
    this.validateCodeInfoText = validateCodeInfoText;
    this.validateCodeTitle = validateCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallanoFragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallanoFragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater compute the root's layout parameters; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dallano_fragment_validate_code, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallanoFragmentValidateCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // The order is codeErrorText, optCodeEditText, receiveNothingText, resendCode,
    // validateCodeInfoText, validateCodeTitle; if optCodeEditText and resendCode are both absent,
    // only optCodeEditText is reported.
    missingId: {
      id = R.id.codeErrorText;
      TextView codeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorText == null) {
        break missingId;
      }

      id = R.id.optCodeEditText;
      OtpView optCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (optCodeEditText == null) {
        break missingId;
      }

      id = R.id.receiveNothingText;
      TextView receiveNothingText = ViewBindings.findChildViewById(rootView, id);
      if (receiveNothingText == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.validateCodeInfoText;
      TextView validateCodeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeInfoText == null) {
        break missingId;
      }

      id = R.id.validateCodeTitle;
      TextView validateCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root is not a ConstraintLayout.
      return new DallanoFragmentValidateCodeBinding((ConstraintLayout) rootView, codeErrorText,
          optCodeEditText, receiveNothingText, resendCode, validateCodeInfoText, validateCodeTitle);
    }
    // Reached only through a break, with id left at the lookup that returned null; the message
    // carries its full resource name so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
