/*
 * Wraps the acquisition form layout in a typed binding with a LinearLayout root and thirteen child
 * views: the agency picker, app bar and toolbar, name and email inputs with their wrapping
 * layouts, an error view, header and legal-note texts, the next button, the content container and
 * a trailer. inflate creates the root detached, optionally adds it to a parent, and always hands
 * it to bind. bind resolves the children in a fixed order and returns the binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing id, so a layout
 * change that drops or renames one of these views fails immediately at bind time.
 */
package fr.ixvator.features.immopartacquisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.immopartacquisition.R;
import fr.ixvator.features.immopartacquisition.ui.form.view.ImmoPartAgencyView;
import fr.ixvator.libraries.evdevo.ui.views.ContactLegalInfoTextView;

public final class ImmopartacquisitionFormFragmentBinding implements ViewBinding {
  /**
   * The view that was given to bind, typed as LinearLayout so that getRoot can return it without a
   * cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImmoPartAgencyView agencyView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The email and name inputs each come as two fields: the TextInputEditText carries the typed
   * text, and the TextInputLayout is the wrapper that shows the hint and error state, so any error
   * should be set on the layout field.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ContactLegalInfoTextView legalNoteTextView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trailer;

  /**
   * Several arguments share a type (two TextInputEditText, two TextInputLayout, two LinearLayout),
   * so swapped arguments would still compile; bind passes them in field order.
   */
  public ImmopartacquisitionFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImmoPartAgencyView agencyView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout contentContainer, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull ErrorView errorView,
      @NonNull TextView headerText, @NonNull ContactLegalInfoTextView legalNoteTextView,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameInputLayout,
      @NonNull BrikkeButton nextButton, @NonNull Toolbar toolbar, @NonNull LinearLayout trailer) {
    this.rootView = rootView;
    this.agencyView = agencyView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.errorView = errorView;
    this.headerText = headerText;
    this.legalNoteTextView = legalNoteTextView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.trailer = trailer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmopartacquisitionFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmopartacquisitionFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and parent only
    // shapes its layout params; attaching happens below so bind never receives the parent.
    View root = inflater.inflate(R.layout.immopartacquisition_form_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmopartacquisitionFormFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The lookups follow the order of the ids; if several views are missing, only the first one
    // reached is reported, since the block is left at the first null.
    missingId: {
      id = R.id.agencyView;
      ImmoPartAgencyView agencyView = ViewBindings.findChildViewById(rootView, id);
      if (agencyView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.legalNoteTextView;
      ContactLegalInfoTextView legalNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalNoteTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trailer;
      LinearLayout trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException after every child lookup has succeeded.
      return new ImmopartacquisitionFormFragmentBinding((LinearLayout) rootView, agencyView,
          appBarLayout, contentContainer, emailEditText, emailInputLayout, errorView, headerText,
          legalNoteTextView, nameEditText, nameInputLayout, nextButton, toolbar, trailer);
    }
    // id holds the failed lookup because each step assigns it before searching, and
    // getResourceName resolves it to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
