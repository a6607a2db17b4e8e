/*
 * Wraps the view tree built from the job_application_activity layout in one object whose final
 * fields give typed access to 27 named child views plus the root. The two inflate methods create
 * the tree, and both hand it to bind. bind looks up every required child by id in a fixed order
 * and then passes all of them to the constructor. If any lookup fails, bind throws a
 * NullPointerException that names the first missing id, so an instance never holds a null view.
 */
package fr.ixvator.features.jobapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.jobapplication.R;
import fr.ixvator.libraries.adreplywidgets.ui.views.AdInfoInsertView;
import fr.ixvator.libraries.attachment.AttachmentView;
import fr.ixvator.libraries.evdevo.ui.views.ContactLegalInfoTextView;

/**
 * Holds references only: each field is assigned once in the constructor and never reassigned, so
 * the object stays valid as long as the inflated tree it came from.
 */
public final class JobApplicationActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, so a layout whose top
   * element is not a ConstraintLayout fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdInfoInsertView adInfoContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final Space bottomSpace;

  /**
   * Declared as a plain View, so any widget type in the layout satisfies the lookup for this id.
   */
  @NonNull
  public final View contactInformationDivider;

  @NonNull
  public final ImageView contactInformationExpansionButton;

  @NonNull
  public final LinearLayout contactInformationLayout;

  @NonNull
  public final TextView contactInformationTitle;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Guidelines are invisible ConstraintLayout helpers; they are bound so code can move the
   * layout's start and end margins at runtime.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ContactLegalInfoTextView legalInfoView;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final ImageView messageExpansionButton;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * A ConstraintLayout Group, which sets visibility and elevation on the views it references, so
   * hiding it hides the whole profile block at once.
   */
  @NonNull
  public final Group profileSection;

  @NonNull
  public final TextView profileSectionTitle;

  @NonNull
  public final TextView profileSummary;

  @NonNull
  public final TextView showProfile;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final BrikkeButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCheckBox useProfileInfoCheckBox;

  /**
   * Stores each argument as is and checks nothing itself; the non-null guarantee comes from bind,
   * which only calls this after every lookup succeeded, so direct callers must uphold it
   * themselves.
   */
  public JobApplicationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdInfoInsertView adInfoContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull AttachmentView attachmentView, @NonNull Space bottomSpace,
      @NonNull View contactInformationDivider, @NonNull ImageView contactInformationExpansionButton,
      @NonNull LinearLayout contactInformationLayout, @NonNull TextView contactInformationTitle,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInputLayout,
      @NonNull Guideline endGuideline, @NonNull ErrorView errorView,
      @NonNull ContactLegalInfoTextView legalInfoView, @NonNull TextInputEditText message,
      @NonNull ImageView messageExpansionButton, @NonNull TextInputLayout messageInputLayout,
      @NonNull TextView messageTitle, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneInputLayout, @NonNull Group profileSection,
      @NonNull TextView profileSectionTitle, @NonNull TextView profileSummary,
      @NonNull TextView showProfile, @NonNull Guideline startGuideline,
      @NonNull BrikkeButton submitButton, @NonNull Toolbar toolbar,
      @NonNull MaterialCheckBox useProfileInfoCheckBox) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.appBarLayout = appBarLayout;
    this.attachmentView = attachmentView;
    this.bottomSpace = bottomSpace;
    this.contactInformationDivider = contactInformationDivider;
    this.contactInformationExpansionButton = contactInformationExpansionButton;
    this.contactInformationLayout = contactInformationLayout;
    this.contactInformationTitle = contactInformationTitle;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.endGuideline = endGuideline;
    this.errorView = errorView;
    this.legalInfoView = legalInfoView;
    this.message = message;
    this.messageExpansionButton = messageExpansionButton;
    this.messageInputLayout = messageInputLayout;
    this.messageTitle = messageTitle;
    this.phone = phone;
    this.phoneInputLayout = phoneInputLayout;
    this.profileSection = profileSection;
    this.profileSectionTitle = profileSectionTitle;
    this.profileSummary = profileSummary;
    this.showProfile = showProfile;
    this.startGuideline = startGuideline;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.useProfileInfoCheckBox = useProfileInfoCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; with a null parent the inflater ignores the layout
   * parameters declared on the root element.
   */
  @NonNull
  public static JobApplicationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobApplicationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build matching
    // LayoutParams from it. Attaching is done separately below, which keeps the return value the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.job_application_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as one inflated by a fragment or an included layout,
   * as long as it contains every id below.
   */
  @NonNull
  public static JobApplicationActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    // The only way past this block is a break, because the success path returns from inside it;
    // reaching the code after it therefore always means a lookup returned null.
    missingId: {
      // Example: if adInfoContainer is found but appBarLayout is not, the break happens while id
      // holds R.id.appBarLayout, so the exception reports that id and not the first one.
      id = R.id.adInfoContainer;
      // The result type is inferred from the variable, so an id bound to a different widget class
      // in the layout produces a ClassCastException here rather than taking the missing-view path.
      AdInfoInsertView adInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachmentView;
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.contactInformationDivider;
      View contactInformationDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationDivider == null) {
        break missingId;
      }

      id = R.id.contactInformationExpansionButton;
      ImageView contactInformationExpansionButton = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationExpansionButton == null) {
        break missingId;
      }

      id = R.id.contactInformationLayout;
      LinearLayout contactInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationLayout == null) {
        break missingId;
      }

      id = R.id.contactInformationTitle;
      TextView contactInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationTitle == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.legalInfoView;
      ContactLegalInfoTextView legalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoView == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageExpansionButton;
      ImageView messageExpansionButton = ViewBindings.findChildViewById(rootView, id);
      if (messageExpansionButton == null) {
        break missingId;
      }

      id = R.id.messageInputLayout;
      TextInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.profileSection;
      // A Group is looked up like any other child, so it must also carry its own id in the layout.
      Group profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.profileSectionTitle;
      TextView profileSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitle == null) {
        break missingId;
      }

      id = R.id.profileSummary;
      TextView profileSummary = ViewBindings.findChildViewById(rootView, id);
      if (profileSummary == null) {
        break missingId;
      }

      id = R.id.showProfile;
      TextView showProfile = ViewBindings.findChildViewById(rootView, id);
      if (showProfile == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.submitButton;
      BrikkeButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.useProfileInfoCheckBox;
      MaterialCheckBox useProfileInfoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useProfileInfoCheckBox == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; two same-typed views (for
      // example the three TextInputEditText fields) would compile even if swapped, so keep this
      // list aligned with the constructor.
      return new JobApplicationActivityBinding((ConstraintLayout) rootView, adInfoContainer,
          appBarLayout, attachmentView, bottomSpace, contactInformationDivider,
          contactInformationExpansionButton, contactInformationLayout, contactInformationTitle,
          email, emailInputLayout, endGuideline, errorView, legalInfoView, message,
          messageExpansionButton, messageInputLayout, messageTitle, phone, phoneInputLayout,
          profileSection, profileSectionTitle, profileSummary, showProfile, startGuideline,
          submitButton, toolbar, useProfileInfoCheckBox);
    }
    // getResourceName gives the full resource name of the id, which makes the message readable. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown deliberately so that a layout missing a required view fails
    // at bind time, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
