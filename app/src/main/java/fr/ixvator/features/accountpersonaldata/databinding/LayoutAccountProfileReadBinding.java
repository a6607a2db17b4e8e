/*
 * Binds the read-only profile layout: a ScrollView whose descendants are text views, icons, Space
 * spacers, linear and relative layouts, and a BrikkeButton named sendUserData. inflate() builds
 * the layout and passes it to bind(). bind() looks up all twenty-five children by id in field
 * order and builds the binding only when every one is found. FragmentAccountProfileReadBinding
 * also reaches this bind() for its included profileReadContent section.
 */
package fr.ixvator.features.accountpersonaldata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.accountpersonaldata.R;

public final class LayoutAccountProfileReadBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind(); getRoot() returns it, and inflate with attachToParent true is
   * what adds it to a parent.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * This field and every field below are non-null only because bind() refuses to build the object
   * when any lookup returns null.
   */
  @NonNull
  public final TextView accountBirthDate;

  @NonNull
  public final RelativeLayout accountBirthDateContainer;

  @NonNull
  public final TextView accountCategory;

  @NonNull
  public final TextView accountCivility;

  @NonNull
  public final TextView accountFirstName;

  @NonNull
  public final TextView accountInterest;

  @NonNull
  public final TextView accountLastName;

  @NonNull
  public final LinearLayout accountOthersInfosContainer;

  @NonNull
  public final TextView accountPostalAddress;

  @NonNull
  public final TextView accountPostalCode;

  @NonNull
  public final TextView accountPseudo;

  @NonNull
  public final TextView addInterest;

  @NonNull
  public final TextView addSocialCategory;

  @NonNull
  public final TextView addYourAddress;

  @NonNull
  public final TextView completeYourProfile;

  @NonNull
  public final ImageView identityCalendarIcon;

  @NonNull
  public final LinearLayout innerLinearIdentity;

  /**
   * The three Space fields are bound like any other view, so removing a spacer from the layout
   * makes bind() throw.
   */
  @NonNull
  public final Space innerSpaceAboveAddress;

  @NonNull
  public final Space innerSpaceIdentity;

  @NonNull
  public final Space innerSpaceUnderAddress;

  @NonNull
  public final ImageView interestIcon;

  @NonNull
  public final ImageView postalIcon;

  @NonNull
  public final TextView privacyMentionTextView;

  @NonNull
  public final BrikkeButton sendUserData;

  @NonNull
  public final ImageView socialCategoryIcon;

  /**
   * Performs no checks of its own; code other than bind() that calls it must supply all twenty-six
   * views itself.
   */
  public LayoutAccountProfileReadBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountBirthDate, @NonNull RelativeLayout accountBirthDateContainer,
      @NonNull TextView accountCategory, @NonNull TextView accountCivility,
      @NonNull TextView accountFirstName, @NonNull TextView accountInterest,
      @NonNull TextView accountLastName, @NonNull LinearLayout accountOthersInfosContainer,
      @NonNull TextView accountPostalAddress, @NonNull TextView accountPostalCode,
      @NonNull TextView accountPseudo, @NonNull TextView addInterest,
      @NonNull TextView addSocialCategory, @NonNull TextView addYourAddress,
      @NonNull TextView completeYourProfile, @NonNull ImageView identityCalendarIcon,
      @NonNull LinearLayout innerLinearIdentity, @NonNull Space innerSpaceAboveAddress,
      @NonNull Space innerSpaceIdentity, @NonNull Space innerSpaceUnderAddress,
      @NonNull ImageView interestIcon, @NonNull ImageView postalIcon,
      @NonNull TextView privacyMentionTextView, @NonNull BrikkeButton sendUserData,
      @NonNull ImageView socialCategoryIcon) {
    // Fields take the argument references directly, so the binding points at the very views in the
    // inflated hierarchy.
    this.rootView = rootView;
    this.accountBirthDate = accountBirthDate;
    this.accountBirthDateContainer = accountBirthDateContainer;
    this.accountCategory = accountCategory;
    this.accountCivility = accountCivility;
    this.accountFirstName = accountFirstName;
    this.accountInterest = accountInterest;
    this.accountLastName = accountLastName;
    this.accountOthersInfosContainer = accountOthersInfosContainer;
    this.accountPostalAddress = accountPostalAddress;
    this.accountPostalCode = accountPostalCode;
    this.accountPseudo = accountPseudo;
    this.addInterest = addInterest;
    this.addSocialCategory = addSocialCategory;
    this.addYourAddress = addYourAddress;
    this.completeYourProfile = completeYourProfile;
    this.identityCalendarIcon = identityCalendarIcon;
    this.innerLinearIdentity = innerLinearIdentity;
    this.innerSpaceAboveAddress = innerSpaceAboveAddress;
    this.innerSpaceIdentity = innerSpaceIdentity;
    this.innerSpaceUnderAddress = innerSpaceUnderAddress;
    this.interestIcon = interestIcon;
    this.postalIcon = postalIcon;
    this.privacyMentionTextView = privacyMentionTextView;
    this.sendUserData = sendUserData;
    this.socialCategoryIcon = socialCategoryIcon;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers need no cast to use scrolling
   * methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountProfileReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to be resolved against until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountProfileReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below does it instead, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_profile_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountProfileReadBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first absent view ends binding, so later views are never
    // searched. findChildViewById searches below rootView and never matches rootView itself.
    missingId: {
      id = R.id.accountBirthDate;
      // The generic lookup casts to the declared type, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      TextView accountBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (accountBirthDate == null) {
        break missingId;
      }

      // A container is looked up like the text views, and views inside it are still found from
      // rootView by their own ids, not through it.
      id = R.id.accountBirthDateContainer;
      RelativeLayout accountBirthDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountBirthDateContainer == null) {
        break missingId;
      }

      id = R.id.accountCategory;
      TextView accountCategory = ViewBindings.findChildViewById(rootView, id);
      if (accountCategory == null) {
        break missingId;
      }

      id = R.id.accountCivility;
      TextView accountCivility = ViewBindings.findChildViewById(rootView, id);
      if (accountCivility == null) {
        break missingId;
      }

      id = R.id.accountFirstName;
      TextView accountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstName == null) {
        break missingId;
      }

      id = R.id.accountInterest;
      TextView accountInterest = ViewBindings.findChildViewById(rootView, id);
      if (accountInterest == null) {
        break missingId;
      }

      id = R.id.accountLastName;
      TextView accountLastName = ViewBindings.findChildViewById(rootView, id);
      if (accountLastName == null) {
        break missingId;
      }

      id = R.id.accountOthersInfosContainer;
      LinearLayout accountOthersInfosContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountOthersInfosContainer == null) {
        break missingId;
      }

      id = R.id.accountPostalAddress;
      TextView accountPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountPostalAddress == null) {
        break missingId;
      }

      id = R.id.accountPostalCode;
      TextView accountPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (accountPostalCode == null) {
        break missingId;
      }

      // Worked case: if accountPseudo is absent, the ten lookups before it succeed and id is left
      // at R.id.accountPseudo. The thrown message then ends with id/accountPseudo.
      id = R.id.accountPseudo;
      TextView accountPseudo = ViewBindings.findChildViewById(rootView, id);
      if (accountPseudo == null) {
        break missingId;
      }

      id = R.id.addInterest;
      TextView addInterest = ViewBindings.findChildViewById(rootView, id);
      if (addInterest == null) {
        break missingId;
      }

      id = R.id.addSocialCategory;
      TextView addSocialCategory = ViewBindings.findChildViewById(rootView, id);
      if (addSocialCategory == null) {
        break missingId;
      }

      id = R.id.addYourAddress;
      TextView addYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (addYourAddress == null) {
        break missingId;
      }

      id = R.id.completeYourProfile;
      TextView completeYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (completeYourProfile == null) {
        break missingId;
      }

      id = R.id.identityCalendarIcon;
      ImageView identityCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityCalendarIcon == null) {
        break missingId;
      }

      id = R.id.innerLinearIdentity;
      LinearLayout innerLinearIdentity = ViewBindings.findChildViewById(rootView, id);
      if (innerLinearIdentity == null) {
        break missingId;
      }

      // Spacers carry no data but are still required; a layout without this Space fails binding
      // just like one missing a text view.
      id = R.id.innerSpaceAboveAddress;
      Space innerSpaceAboveAddress = ViewBindings.findChildViewById(rootView, id);
      if (innerSpaceAboveAddress == null) {
        break missingId;
      }

      id = R.id.innerSpaceIdentity;
      Space innerSpaceIdentity = ViewBindings.findChildViewById(rootView, id);
      if (innerSpaceIdentity == null) {
        break missingId;
      }

      id = R.id.innerSpaceUnderAddress;
      Space innerSpaceUnderAddress = ViewBindings.findChildViewById(rootView, id);
      if (innerSpaceUnderAddress == null) {
        break missingId;
      }

      id = R.id.interestIcon;
      ImageView interestIcon = ViewBindings.findChildViewById(rootView, id);
      if (interestIcon == null) {
        break missingId;
      }

      id = R.id.postalIcon;
      ImageView postalIcon = ViewBindings.findChildViewById(rootView, id);
      if (postalIcon == null) {
        break missingId;
      }

      id = R.id.privacyMentionTextView;
      TextView privacyMentionTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyMentionTextView == null) {
        break missingId;
      }

      id = R.id.sendUserData;
      BrikkeButton sendUserData = ViewBindings.findChildViewById(rootView, id);
      if (sendUserData == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all twenty-five views were
      // found.
      id = R.id.socialCategoryIcon;
      ImageView socialCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialCategoryIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Only the type check catches a
      // mix-up, and with fourteen TextView parameters, swapping two of them compiles silently.
      return new LayoutAccountProfileReadBinding((ScrollView) rootView, accountBirthDate,
          accountBirthDateContainer, accountCategory, accountCivility, accountFirstName,
          accountInterest, accountLastName, accountOthersInfosContainer, accountPostalAddress,
          accountPostalCode, accountPseudo, addInterest, addSocialCategory, addYourAddress,
          completeYourProfile, identityCalendarIcon, innerLinearIdentity, innerSpaceAboveAddress,
          innerSpaceIdentity, innerSpaceUnderAddress, interestIcon, postalIcon,
          privacyMentionTextView, sendUserData, socialCategoryIcon);
    }
    // id still holds the failed lookup's id, taken from R, so getResourceName can resolve it to a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a resource exception, so code
    // that expects absent children must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
