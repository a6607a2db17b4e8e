/*
 * Holds typed references to the views of the job_candidate_profile_space_email layout: a
 * contact-information title and detail, an email label and value, and an update button, all under
 * a ConstraintLayout root. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id and fails on the first one that is absent. Only then
 * does it build an instance whose fields never change afterwards. QuadeRaSpaceBinding also calls
 * bind on a view it has already found, to turn that view into a nested binding.
 */
package fr.ixvator.quadera.databinding;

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
import fr.ixvator.quadera.R;

public final class QuadeRaSpaceEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactInformationDetail;

  @NonNull
  public final TextView contactInformationTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final BrikkeButton updateEmail;

  public QuadeRaSpaceEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactInformationDetail, @NonNull TextView contactInformationTitle,
      @NonNull TextView email, @NonNull TextView emailTitle, @NonNull BrikkeButton updateEmail) {
    this.rootView = rootView;
    this.contactInformationDetail = contactInformationDetail;
    this.contactInformationTitle = contactInformationTitle;
    this.email = email;
    this.emailTitle = emailTitle;
    this.updateEmail = updateEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaSpaceEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaSpaceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than the parent, and
    // attaching is then done by hand. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.job_candidate_profile_space_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaSpaceEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it by name.
    int id;
    missingId: {
      id = R.id.contactInformationDetail;
      TextView contactInformationDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationDetail == null) {
        break missingId;
      }

      id = R.id.contactInformationTitle;
      TextView contactInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationTitle == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.updateEmail;
      BrikkeButton updateEmail = ViewBindings.findChildViewById(rootView, id);
      if (updateEmail == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new QuadeRaSpaceEmailBinding((ConstraintLayout) rootView,
          contactInformationDetail, contactInformationTitle, email, emailTitle, updateEmail);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view. For example, a missing email view is reported under its entry email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
