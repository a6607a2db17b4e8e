/*
 * Binds the fragment_refund_form layout, a scrolling form with three address fields (first line,
 * second line, city), a postal code field, title and notice texts, a legal label, a close icon, an
 * image and a continue button. inflate creates the view tree and hands it to bind, which looks up
 * 19 child views by id in a fixed order. Either every lookup succeeds and one binding holding all
 * of them is built, or the first missing id ends the method with NullPointerException. Callers
 * read the public final fields afterwards; the class keeps no other state.
 */
package fr.ixvator.features.dorvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dorvovel.R;

@SuppressWarnings("all")
public final class FragmentRefundFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The editable field and its TextInputLayout are looked up separately by their own ids, so each
   * id must exist in the layout even though the layout normally wraps the field.
   */
  @NonNull
  public final EditText addressLine1Input;

  @NonNull
  public final TextInputLayout addressLine1InputLayout;

  @NonNull
  public final TextView addressLine1Mandatory;

  @NonNull
  public final EditText addressLine2Input;

  @NonNull
  public final TextInputLayout addressLine2InputLayout;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextView cityMandatory;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as BrikkeButton, so the view with this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView legalLabel;

  @NonNull
  public final TextView mainNotice;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final EditText postalCodeInput;

  @NonNull
  public final TextInputLayout postalCodeInputLayout;

  @NonNull
  public final TextView postalCodeMandatory;

  @NonNull
  public final ImageView dorvoVelImageView;

  /**
   * Private, and the parameter order must match the argument order in bind exactly; several
   * neighbouring parameters share a type, so a swap would still compile but would bind the wrong
   * views.
   */
  private FragmentRefundFormBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addressLine1Input, @NonNull TextInputLayout addressLine1InputLayout,
      @NonNull TextView addressLine1Mandatory, @NonNull EditText addressLine2Input,
      @NonNull TextInputLayout addressLine2InputLayout, @NonNull EditText cityInput,
      @NonNull TextInputLayout cityInputLayout, @NonNull TextView cityMandatory,
      @NonNull ImageView closeIcon, @NonNull BrikkeButton continueButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView legalLabel, @NonNull TextView mainNotice, @NonNull TextView mainTitle,
      @NonNull EditText postalCodeInput, @NonNull TextInputLayout postalCodeInputLayout,
      @NonNull TextView postalCodeMandatory, @NonNull ImageView dorvoVelImageView) {
    this.rootView = rootView;
    this.addressLine1Input = addressLine1Input;
    this.addressLine1InputLayout = addressLine1InputLayout;
    this.addressLine1Mandatory = addressLine1Mandatory;
    this.addressLine2Input = addressLine2Input;
    this.addressLine2InputLayout = addressLine2InputLayout;
    this.cityInput = cityInput;
    this.cityInputLayout = cityInputLayout;
    this.cityMandatory = cityMandatory;
    this.closeIcon = closeIcon;
    this.continueButton = continueButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.legalLabel = legalLabel;
    this.mainNotice = mainNotice;
    this.mainTitle = mainTitle;
    this.postalCodeInput = postalCodeInput;
    this.postalCodeInputLayout = postalCodeInputLayout;
    this.postalCodeMandatory = postalCodeMandatory;
    this.dorvoVelImageView = dorvoVelImageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.fragment_refund_form, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundFormBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.addressLine1Input;
      // Each lookup searches the root's descendants and returns null when the id is absent; a
      // found view of another class fails the assignment with ClassCastException.
      EditText addressLine1Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Input == null) {
        break missingId;
      }

      id = R.id.addressLine1InputLayout;
      TextInputLayout addressLine1InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1InputLayout == null) {
        break missingId;
      }

      id = R.id.addressLine1Mandatory;
      TextView addressLine1Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Mandatory == null) {
        break missingId;
      }

      id = R.id.addressLine2Input;
      EditText addressLine2Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Input == null) {
        break missingId;
      }

      id = R.id.addressLine2InputLayout;
      TextInputLayout addressLine2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2InputLayout == null) {
        break missingId;
      }

      id = R.id.cityInput;
      // The order of these blocks decides the error message: if both cityInput and postalCodeInput
      // were absent, the message would name cityInput, because its block runs first and exits the
      // labeled block.
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.cityMandatory;
      TextView cityMandatory = ViewBindings.findChildViewById(rootView, id);
      if (cityMandatory == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.continueButton;
      BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.legalLabel;
      TextView legalLabel = ViewBindings.findChildViewById(rootView, id);
      if (legalLabel == null) {
        break missingId;
      }

      id = R.id.mainNotice;
      TextView mainNotice = ViewBindings.findChildViewById(rootView, id);
      if (mainNotice == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.postalCodeInput;
      EditText postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.postalCodeInputLayout;
      TextInputLayout postalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.postalCodeMandatory;
      TextView postalCodeMandatory = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeMandatory == null) {
        break missingId;
      }

      id = R.id.dorvoVelImageView;
      // Last of the 19 lookups; passing it means every field of the new binding will be non-null.
      ImageView dorvoVelImageView = ViewBindings.findChildViewById(rootView, id);
      if (dorvoVelImageView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a NestedScrollView throws
      // ClassCastException on this cast.
      return new FragmentRefundFormBinding((NestedScrollView) rootView, addressLine1Input,
          addressLine1InputLayout, addressLine1Mandatory, addressLine2Input,
          addressLine2InputLayout, cityInput, cityInputLayout, cityMandatory, closeIcon,
          continueButton, guidelineEnd, guidelineStart, legalLabel, mainNotice, mainTitle,
          postalCodeInput, postalCodeInputLayout, postalCodeMandatory, dorvoVelImageView);
    }
    // Only reached through a break; the last value stored in id is the lookup that failed, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
