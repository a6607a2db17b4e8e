/*
 * Holds typed references to the phone-number suggestion screen's views: a ConstraintLayout root,
 * three buttons, an international phone number input and a title and subtitle. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child by ID and
 * returns the holder only when all six exist. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.login.R;
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput;

public final class LoginSuggestPhoneNumberFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The main button; laterButton and learnMore share its BrikkeButton type, so only the field name
   * tells the three apart.
   */
  @NonNull
  public final BrikkeButton button;

  @NonNull
  public final InternationalPhoneNumberInput input;

  @NonNull
  public final BrikkeButton laterButton;

  @NonNull
  public final BrikkeButton learnMore;

  @NonNull
  public final TextView phoneNumberSuggestionSubtitle;

  @NonNull
  public final TextView phoneNumberSuggestionTitle;

  public LoginSuggestPhoneNumberFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton button, @NonNull InternationalPhoneNumberInput input,
      @NonNull BrikkeButton laterButton, @NonNull BrikkeButton learnMore,
      @NonNull TextView phoneNumberSuggestionSubtitle,
      @NonNull TextView phoneNumberSuggestionTitle) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.laterButton = laterButton;
    this.learnMore = learnMore;
    this.phoneNumberSuggestionSubtitle = phoneNumberSuggestionSubtitle;
    this.phoneNumberSuggestionTitle = phoneNumberSuggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSuggestPhoneNumberFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSuggestPhoneNumberFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false defers attachment to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.login_suggest_phone_number_fragment_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here; the one-argument overload passes
      // null and false and skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSuggestPhoneNumberFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order button, input, laterButton, learnMore, subtitle, title.
    // The first missing one ends the block with id holding its ID. For example, a layout lacking
    // learnMore and the title reports learnMore.
    missingId: {
      id = R.id.button;
      BrikkeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.input;
      // The match is by ID, and the result is assigned to InternationalPhoneNumberInput, so a view
      // with this ID of another type fails with ClassCastException rather than with the
      // missing-view message.
      InternationalPhoneNumberInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.laterButton;
      BrikkeButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.learnMore;
      BrikkeButton learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.phoneNumberSuggestionSubtitle;
      TextView phoneNumberSuggestionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSuggestionSubtitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberSuggestionTitle;
      TextView phoneNumberSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSuggestionTitle == null) {
        break missingId;
      }

      // Runs only once all six lookups have succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new LoginSuggestPhoneNumberFragmentLayoutBinding((ConstraintLayout) rootView, button,
          input, laterButton, learnMore, phoneNumberSuggestionSubtitle, phoneNumberSuggestionTitle);
    }
    // Resolves the stored numeric ID to its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
