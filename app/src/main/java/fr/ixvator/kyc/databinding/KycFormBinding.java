/*
 * Connects the views of the kyc_form layout to typed, final fields, so screen code can reach each
 * one without looking it up again. A caller either goes through one of the inflate methods, which
 * inflate the layout and then call bind, or passes a root it already inflated straight to bind.
 * bind searches for each required view by id in a fixed order. When all are found, it passes them,
 * along with the root cast to LinearLayout, to the constructor. The first id that is absent stops
 * the search and raises a NullPointerException that names that id. An instance holds only final
 * view references and keeps no other state.
 */
package fr.ixvator.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.ui.loadingbutton.LoadingButton;
import fr.ixvator.kyc.R;

/**
 * Implements ViewBinding, so any code that works on a generic binding can get this layout's root
 * through getRoot.
 */
public final class KycFormBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it receives to LinearLayout, so the
   * layout's top element has to be one, or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addressEditText;

  /**
   * This is the wrapping TextInputLayout, kept apart from the EditText inside it. bind finds the
   * two independently, each by its own id.
   */
  @NonNull
  public final TextInputLayout addressTextInput;

  /**
   * A Fresco SimpleDraweeView. Images go into it through the library, for example by setImageURI,
   * and not as a bitmap set directly.
   */
  @NonNull
  public final SimpleDraweeView backDocument;

  @NonNull
  public final ImageView backDocumentDelete;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references together, so showing or hiding those views one by one can be overridden the next
   * time the group is updated.
   */
  @NonNull
  public final Group backDocumentGroup;

  @NonNull
  public final LinearLayout bankStatement;

  @NonNull
  public final Button bankStatementAddButton;

  @NonNull
  public final ConstraintLayout bankStatementContainer;

  @NonNull
  public final ImageView bankStatementDelete;

  @NonNull
  public final TextView bankStatementErrorTextView;

  @NonNull
  public final TextView bankStatementLegendTextView;

  @NonNull
  public final SimpleDraweeView bankStatementPreview;

  /**
   * Typed as AutoCompleteTextView rather than plain EditText, so it accepts an adapter that
   * supplies suggestions while the user types.
   */
  @NonNull
  public final AutoCompleteTextView cityEditText;

  @NonNull
  public final TextInputLayout cityTextInput;

  @NonNull
  public final EditText dateOfBirthEditText;

  @NonNull
  public final TextInputLayout dateOfBirthTextInput;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  @NonNull
  public final SimpleDraweeView frontDocument;

  @NonNull
  public final ImageView frontDocumentDelete;

  @NonNull
  public final Group frontDocumentGroup;

  @NonNull
  public final ImageView headerPicture;

  @NonNull
  public final TextView ibanDescription;

  @NonNull
  public final EditText ibanEditText;

  @NonNull
  public final TextInputLayout ibanTextInput;

  @NonNull
  public final LinearLayout identityDocument;

  @NonNull
  public final Button identityDocumentAddButton;

  @NonNull
  public final TextView identityDocumentErrorTextView;

  /**
   * bind fills this field from R.id.identityDocumentIdCardRadiButton, and the field keeps the same
   * spelling as that id.
   */
  @NonNull
  public final RadioButton identityDocumentIdCardRadiButton;

  @NonNull
  public final TextView identityDocumentLegendTextView;

  @NonNull
  public final RadioButton identityDocumentPassportRadioButton;

  @NonNull
  public final ConstraintLayout identityDocumentPicturesContainer;

  @NonNull
  public final TextView identityDocumentQuantityConstraintTextView;

  /**
   * The RadioGroup that the two radio buttons above belong to. Inside one group, checking one
   * button unchecks the other.
   */
  @NonNull
  public final RadioGroup identityDocumentRadioGroup;

  @NonNull
  public final TextView identityDocumentTitle;

  @NonNull
  public final TextView kycCguTextView;

  @NonNull
  public final TextView kycServiceProviderCguTextView;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final TextView nameDescription;

  /**
   * bind requires the view found under R.id.submitButton to be a LoadingButton.
   */
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the references it is given and checks nothing. The NonNull annotations are for static
   * analysis only and are not enforced at runtime, so any caller other than bind has to pass real
   * views in exactly this parameter order itself.
   */
  public KycFormBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEditText,
      @NonNull TextInputLayout addressTextInput, @NonNull SimpleDraweeView backDocument,
      @NonNull ImageView backDocumentDelete, @NonNull Group backDocumentGroup,
      @NonNull LinearLayout bankStatement, @NonNull Button bankStatementAddButton,
      @NonNull ConstraintLayout bankStatementContainer, @NonNull ImageView bankStatementDelete,
      @NonNull TextView bankStatementErrorTextView, @NonNull TextView bankStatementLegendTextView,
      @NonNull SimpleDraweeView bankStatementPreview, @NonNull AutoCompleteTextView cityEditText,
      @NonNull TextInputLayout cityTextInput, @NonNull EditText dateOfBirthEditText,
      @NonNull TextInputLayout dateOfBirthTextInput, @NonNull EditText firstNameEditText,
      @NonNull TextInputLayout firstNameTextInput, @NonNull SimpleDraweeView frontDocument,
      @NonNull ImageView frontDocumentDelete, @NonNull Group frontDocumentGroup,
      @NonNull ImageView headerPicture, @NonNull TextView ibanDescription,
      @NonNull EditText ibanEditText, @NonNull TextInputLayout ibanTextInput,
      @NonNull LinearLayout identityDocument, @NonNull Button identityDocumentAddButton,
      @NonNull TextView identityDocumentErrorTextView,
      @NonNull RadioButton identityDocumentIdCardRadiButton,
      @NonNull TextView identityDocumentLegendTextView,
      @NonNull RadioButton identityDocumentPassportRadioButton,
      @NonNull ConstraintLayout identityDocumentPicturesContainer,
      @NonNull TextView identityDocumentQuantityConstraintTextView,
      @NonNull RadioGroup identityDocumentRadioGroup, @NonNull TextView identityDocumentTitle,
      @NonNull TextView kycCguTextView, @NonNull TextView kycServiceProviderCguTextView,
      @NonNull EditText lastNameEditText, @NonNull TextInputLayout lastNameTextInput,
      @NonNull TextView learnMoreTextView, @NonNull TextView nameDescription,
      @NonNull LoadingButton submitButton, @NonNull TextView titleTextView) {
    // The fields only point at views that stay part of the hierarchy under rootView. Holding this
    // object therefore keeps that whole hierarchy reachable.
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressTextInput = addressTextInput;
    this.backDocument = backDocument;
    this.backDocumentDelete = backDocumentDelete;
    this.backDocumentGroup = backDocumentGroup;
    this.bankStatement = bankStatement;
    this.bankStatementAddButton = bankStatementAddButton;
    this.bankStatementContainer = bankStatementContainer;
    this.bankStatementDelete = bankStatementDelete;
    this.bankStatementErrorTextView = bankStatementErrorTextView;
    this.bankStatementLegendTextView = bankStatementLegendTextView;
    this.bankStatementPreview = bankStatementPreview;
    this.cityEditText = cityEditText;
    this.cityTextInput = cityTextInput;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateOfBirthTextInput = dateOfBirthTextInput;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInput = firstNameTextInput;
    this.frontDocument = frontDocument;
    this.frontDocumentDelete = frontDocumentDelete;
    this.frontDocumentGroup = frontDocumentGroup;
    this.headerPicture = headerPicture;
    this.ibanDescription = ibanDescription;
    this.ibanEditText = ibanEditText;
    this.ibanTextInput = ibanTextInput;
    this.identityDocument = identityDocument;
    this.identityDocumentAddButton = identityDocumentAddButton;
    this.identityDocumentErrorTextView = identityDocumentErrorTextView;
    this.identityDocumentIdCardRadiButton = identityDocumentIdCardRadiButton;
    this.identityDocumentLegendTextView = identityDocumentLegendTextView;
    this.identityDocumentPassportRadioButton = identityDocumentPassportRadioButton;
    this.identityDocumentPicturesContainer = identityDocumentPicturesContainer;
    this.identityDocumentQuantityConstraintTextView = identityDocumentQuantityConstraintTextView;
    this.identityDocumentRadioGroup = identityDocumentRadioGroup;
    this.identityDocumentTitle = identityDocumentTitle;
    this.kycCguTextView = kycCguTextView;
    this.kycServiceProviderCguTextView = kycServiceProviderCguTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInput = lastNameTextInput;
    this.learnMoreTextView = learnMoreTextView;
    this.nameDescription = nameDescription;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root already typed and need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters are then not
   * resolved against any container, and the caller has to add getRoot() to the screen itself, for
   * example through setContentView.
   */
  @NonNull
  public static KycFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when it is given, is still passed to the inflater so the root's layout parameters are
   * created for that container type, even when attachToParent is false.
   */
  @NonNull
  public static KycFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater returns the parent rather than the
    // new root when it attaches, and bind needs the kyc_form root itself.
    View root = inflater.inflate(R.layout.kyc_form, parent, false);
    // Attaches by hand after inflating. For this reason attachToParent true needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup happen in one call, so a missing view is reported here, before the
    // caller ever gets the binding.
    return bind(root);
  }

  /**
   * Expects the root of a kyc_form layout and looks up each id beneath it. The ids are checked in
   * the same alphabetical order as the fields, and only the first one missing is reported. Any
   * later ids that are also absent stay unreported until that first one is present.
   */
  @NonNull
  public static KycFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported in the exception.
    int id;
    // The only normal exit from this labeled block is the return at its end. Code after the block
    // therefore runs only after a break, and at that point id still holds the id that failed. For
    // example, if the two address views are found but backDocument is not, the loop breaks with id
    // equal to R.id.backDocument.
    missingId: {
      // id is assigned before every lookup and not after it, which is what makes a break carry the
      // failing id rather than the last one that succeeded.
      id = R.id.addressEditText;
      // A null result means that no view with this id exists under rootView. Finding a view of the
      // wrong type would instead fail on the implicit cast at this assignment, with a
      // ClassCastException rather than the message below.
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressTextInput;
      TextInputLayout addressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInput == null) {
        break missingId;
      }

      id = R.id.backDocument;
      SimpleDraweeView backDocument = ViewBindings.findChildViewById(rootView, id);
      if (backDocument == null) {
        break missingId;
      }

      id = R.id.backDocumentDelete;
      ImageView backDocumentDelete = ViewBindings.findChildViewById(rootView, id);
      if (backDocumentDelete == null) {
        break missingId;
      }

      id = R.id.backDocumentGroup;
      Group backDocumentGroup = ViewBindings.findChildViewById(rootView, id);
      if (backDocumentGroup == null) {
        break missingId;
      }

      id = R.id.bankStatement;
      LinearLayout bankStatement = ViewBindings.findChildViewById(rootView, id);
      if (bankStatement == null) {
        break missingId;
      }

      id = R.id.bankStatementAddButton;
      Button bankStatementAddButton = ViewBindings.findChildViewById(rootView, id);
      if (bankStatementAddButton == null) {
        break missingId;
      }

      id = R.id.bankStatementContainer;
      ConstraintLayout bankStatementContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankStatementContainer == null) {
        break missingId;
      }

      id = R.id.bankStatementDelete;
      ImageView bankStatementDelete = ViewBindings.findChildViewById(rootView, id);
      if (bankStatementDelete == null) {
        break missingId;
      }

      id = R.id.bankStatementErrorTextView;
      TextView bankStatementErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankStatementErrorTextView == null) {
        break missingId;
      }

      id = R.id.bankStatementLegendTextView;
      TextView bankStatementLegendTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankStatementLegendTextView == null) {
        break missingId;
      }

      id = R.id.bankStatementPreview;
      SimpleDraweeView bankStatementPreview = ViewBindings.findChildViewById(rootView, id);
      if (bankStatementPreview == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      AutoCompleteTextView cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityTextInput;
      TextInputLayout cityTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInput == null) {
        break missingId;
      }

      id = R.id.dateOfBirthEditText;
      EditText dateOfBirthEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthEditText == null) {
        break missingId;
      }

      id = R.id.dateOfBirthTextInput;
      TextInputLayout dateOfBirthTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTextInput == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameTextInput;
      TextInputLayout firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.frontDocument;
      SimpleDraweeView frontDocument = ViewBindings.findChildViewById(rootView, id);
      if (frontDocument == null) {
        break missingId;
      }

      id = R.id.frontDocumentDelete;
      ImageView frontDocumentDelete = ViewBindings.findChildViewById(rootView, id);
      if (frontDocumentDelete == null) {
        break missingId;
      }

      id = R.id.frontDocumentGroup;
      Group frontDocumentGroup = ViewBindings.findChildViewById(rootView, id);
      if (frontDocumentGroup == null) {
        break missingId;
      }

      id = R.id.headerPicture;
      ImageView headerPicture = ViewBindings.findChildViewById(rootView, id);
      if (headerPicture == null) {
        break missingId;
      }

      id = R.id.ibanDescription;
      TextView ibanDescription = ViewBindings.findChildViewById(rootView, id);
      if (ibanDescription == null) {
        break missingId;
      }

      id = R.id.ibanEditText;
      EditText ibanEditText = ViewBindings.findChildViewById(rootView, id);
      if (ibanEditText == null) {
        break missingId;
      }

      id = R.id.ibanTextInput;
      TextInputLayout ibanTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ibanTextInput == null) {
        break missingId;
      }

      id = R.id.identityDocument;
      LinearLayout identityDocument = ViewBindings.findChildViewById(rootView, id);
      if (identityDocument == null) {
        break missingId;
      }

      id = R.id.identityDocumentAddButton;
      Button identityDocumentAddButton = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentAddButton == null) {
        break missingId;
      }

      id = R.id.identityDocumentErrorTextView;
      TextView identityDocumentErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentErrorTextView == null) {
        break missingId;
      }

      // The lookup uses the id name exactly as it is spelled in the layout resources.
      id = R.id.identityDocumentIdCardRadiButton;
      RadioButton identityDocumentIdCardRadiButton = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentIdCardRadiButton == null) {
        break missingId;
      }

      id = R.id.identityDocumentLegendTextView;
      TextView identityDocumentLegendTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentLegendTextView == null) {
        break missingId;
      }

      id = R.id.identityDocumentPassportRadioButton;
      RadioButton identityDocumentPassportRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentPassportRadioButton == null) {
        break missingId;
      }

      id = R.id.identityDocumentPicturesContainer;
      ConstraintLayout identityDocumentPicturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentPicturesContainer == null) {
        break missingId;
      }

      id = R.id.identityDocumentQuantityConstraintTextView;
      TextView identityDocumentQuantityConstraintTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentQuantityConstraintTextView == null) {
        break missingId;
      }

      id = R.id.identityDocumentRadioGroup;
      RadioGroup identityDocumentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentRadioGroup == null) {
        break missingId;
      }

      id = R.id.identityDocumentTitle;
      TextView identityDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentTitle == null) {
        break missingId;
      }

      id = R.id.kycCguTextView;
      TextView kycCguTextView = ViewBindings.findChildViewById(rootView, id);
      if (kycCguTextView == null) {
        break missingId;
      }

      id = R.id.kycServiceProviderCguTextView;
      TextView kycServiceProviderCguTextView = ViewBindings.findChildViewById(rootView, id);
      if (kycServiceProviderCguTextView == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInput;
      TextInputLayout lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.nameDescription;
      TextView nameDescription = ViewBindings.findChildViewById(rootView, id);
      if (nameDescription == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // The declared type is LoadingButton, so the view under this id has to be a LoadingButton or
      // a subclass of it.
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments have to follow the constructor's parameter order. Many neighbours share a type,
      // such as the TextViews and the TextInputLayouts, so swapping two of them still compiles but
      // silently connects the wrong views to the fields.
      return new KycFormBinding((LinearLayout) rootView, addressEditText, addressTextInput,
          backDocument, backDocumentDelete, backDocumentGroup, bankStatement, bankStatementAddButton,
          bankStatementContainer, bankStatementDelete, bankStatementErrorTextView,
          bankStatementLegendTextView, bankStatementPreview, cityEditText, cityTextInput,
          dateOfBirthEditText, dateOfBirthTextInput, firstNameEditText, firstNameTextInput,
          frontDocument, frontDocumentDelete, frontDocumentGroup, headerPicture, ibanDescription,
          ibanEditText, ibanTextInput, identityDocument, identityDocumentAddButton,
          identityDocumentErrorTextView, identityDocumentIdCardRadiButton,
          identityDocumentLegendTextView, identityDocumentPassportRadioButton,
          identityDocumentPicturesContainer, identityDocumentQuantityConstraintTextView,
          identityDocumentRadioGroup, identityDocumentTitle, kycCguTextView,
          kycServiceProviderCguTextView, lastNameEditText, lastNameTextInput, learnMoreTextView,
          nameDescription, submitButton, titleTextView);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message shows a readable name such as one ending in id/backDocument rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id name, so a layout that lacks a required
    // view fails right away at bind time, not later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
