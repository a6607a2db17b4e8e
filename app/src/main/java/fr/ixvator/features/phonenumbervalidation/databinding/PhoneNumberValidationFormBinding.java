/*
 * Binds the phone-number validation form layout to typed view references. The inflate methods turn
 * the layout resource into a view tree and pass its root to bind. Bind looks up each required
 * child by id, casts it to its expected type, and hands them, with the root cast to
 * CoordinatorLayout, to the private constructor. Callers display getRoot() and reach each child
 * through the public final fields. A binding exists only when every looked-up child was found;
 * otherwise bind throws and nothing is returned.
 */
package fr.ixvator.features.phonenumbervalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.phonenumbervalidation.R;

/**
 * <p>
 * Hint: You shouldn't need to change this file.
 */
public final class PhoneNumberValidationFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is CoordinatorLayout because bind
   * casts the given root view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BrikkeButton phoneNumberValidationFormActivateLaterCTA;

  @NonNull
  public final TextView phoneNumberValidationFormFirstHeadline;

  @NonNull
  public final BadgeView phoneNumberValidationFormNewBadge;

  @NonNull
  public final BrikkeTextField phoneNumberValidationFormPhoneNumberInput;

  @NonNull
  public final TextView phoneNumberValidationFormSecondHeadline;

  @NonNull
  public final TextView phoneNumberValidationFormTitle;

  @NonNull
  public final BrikkeButton phoneNumberValidationFormValidateCTA;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every argument
   * after checking each lookup.
   */
  private PhoneNumberValidationFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull BrikkeButton phoneNumberValidationFormActivateLaterCTA,
      @NonNull TextView phoneNumberValidationFormFirstHeadline,
      @NonNull BadgeView phoneNumberValidationFormNewBadge,
      @NonNull BrikkeTextField phoneNumberValidationFormPhoneNumberInput,
      @NonNull TextView phoneNumberValidationFormSecondHeadline,
      @NonNull TextView phoneNumberValidationFormTitle,
      @NonNull BrikkeButton phoneNumberValidationFormValidateCTA,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.phoneNumberValidationFormActivateLaterCTA = phoneNumberValidationFormActivateLaterCTA;
    this.phoneNumberValidationFormFirstHeadline = phoneNumberValidationFormFirstHeadline;
    this.phoneNumberValidationFormNewBadge = phoneNumberValidationFormNewBadge;
    this.phoneNumberValidationFormPhoneNumberInput = phoneNumberValidationFormPhoneNumberInput;
    this.phoneNumberValidationFormSecondHeadline = phoneNumberValidationFormSecondHeadline;
    this.phoneNumberValidationFormTitle = phoneNumberValidationFormTitle;
    this.phoneNumberValidationFormValidateCTA = phoneNumberValidationFormValidateCTA;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static PhoneNumberValidationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent therefore only supplies layout params for the root, and the returned root is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.phone_number_validation_form, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the whole tree under rootView. The final cast requires rootView
   * itself to be a CoordinatorLayout, or a ClassCastException is thrown instead of the missing-id
   * error.
   */
  @NonNull
  public static PhoneNumberValidationFormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names exactly the
    // first view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw below.
    missingId: {
      id = R.id.appBarLayout;
      // A view that has this id but is not an AppBarLayout raises a ClassCastException here, not
      // the missing-view error; the same holds for every cast below.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberValidationFormActivateLaterCTA;
      BrikkeButton phoneNumberValidationFormActivateLaterCTA = (BrikkeButton) rootView.findViewById(id);
      if (phoneNumberValidationFormActivateLaterCTA == null) {
        break missingId;
      }

      id = R.id.phoneNumberValidationFormFirstHeadline;
      TextView phoneNumberValidationFormFirstHeadline = (TextView) rootView.findViewById(id);
      if (phoneNumberValidationFormFirstHeadline == null) {
        break missingId;
      }

      id = R.id.phoneNumberValidationFormNewBadge;
      BadgeView phoneNumberValidationFormNewBadge = (BadgeView) rootView.findViewById(id);
      if (phoneNumberValidationFormNewBadge == null) {
        break missingId;
      }

      id = R.id.phoneNumberValidationFormPhoneNumberInput;
      BrikkeTextField phoneNumberValidationFormPhoneNumberInput = (BrikkeTextField) rootView.findViewById(id);
      if (phoneNumberValidationFormPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberValidationFormSecondHeadline;
      TextView phoneNumberValidationFormSecondHeadline = (TextView) rootView.findViewById(id);
      if (phoneNumberValidationFormSecondHeadline == null) {
        break missingId;
      }

      id = R.id.phoneNumberValidationFormTitle;
      TextView phoneNumberValidationFormTitle = (TextView) rootView.findViewById(id);
      if (phoneNumberValidationFormTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberValidationFormValidateCTA;
      BrikkeButton phoneNumberValidationFormValidateCTA = (BrikkeButton) rootView.findViewById(id);
      if (phoneNumberValidationFormValidateCTA == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new PhoneNumberValidationFormBinding((CoordinatorLayout) rootView, appBarLayout,
          phoneNumberValidationFormActivateLaterCTA, phoneNumberValidationFormFirstHeadline,
          phoneNumberValidationFormNewBadge, phoneNumberValidationFormPhoneNumberInput,
          phoneNumberValidationFormSecondHeadline, phoneNumberValidationFormTitle,
          phoneNumberValidationFormValidateCTA, progressIndicator, toolbar);
    }
    // Turns the numeric id into its readable resource name for the message. For example, if only
    // the toolbar is absent, id still holds R.id.toolbar and the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
