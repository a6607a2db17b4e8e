package fr.ixvator.features.p2pparcelnotreceived.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.p2pparcelnotreceived.R;

import java.util.Objects;

/**
 * Typed handles for the contact-form modal layout; every field is required, so binding fails
 * rather than leave one null.
 */
public final class RenleRenNotReceivedContactFormModalLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox contactFormCheckBox;

  @NonNull
  public final BrikkeTextField contactFormInputLayout;

  @NonNull
  public final TextView describeProblemTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView reasonTextView;

  @NonNull
  public final Guideline startGuideline;

  private RenleRenNotReceivedContactFormModalLayoutBinding(@NonNull View rootView,
      @NonNull CheckBox contactFormCheckBox, @NonNull BrikkeTextField contactFormInputLayout,
      @NonNull TextView describeProblemTextView, @NonNull Guideline endGuideline,
      @NonNull TextView reasonTextView, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.contactFormCheckBox = contactFormCheckBox;
    this.contactFormInputLayout = contactFormInputLayout;
    this.describeProblemTextView = describeProblemTextView;
    this.endGuideline = endGuideline;
    this.reasonTextView = reasonTextView;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RenleRenNotReceivedContactFormModalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a named message, since the layout is attached straight to this parent.
    Objects.requireNonNull(parent, "parent");
    // With a parent given, this inflate overload attaches the layout to it, so the parent is the
    // root and bind searches within it.
    inflater.inflate(R.layout.p2p_parcel_not_received_contact_form_modal_layout, parent);
    // The root handed to bind is the parent, so getRoot returns the container and not an inflated
    // child.
    return bind(parent);
  }

  @NonNull
  public static RenleRenNotReceivedContactFormModalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the first
    // view that was not found.
    missingId: {
      id = R.id.contactFormCheckBox;
      CheckBox contactFormCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactFormCheckBox == null) {
        break missingId;
      }

      id = R.id.contactFormInputLayout;
      BrikkeTextField contactFormInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactFormInputLayout == null) {
        break missingId;
      }

      id = R.id.describeProblemTextView;
      TextView describeProblemTextView = ViewBindings.findChildViewById(rootView, id);
      if (describeProblemTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new RenleRenNotReceivedContactFormModalLayoutBinding(rootView, contactFormCheckBox,
          contactFormInputLayout, describeProblemTextView, endGuideline, reasonTextView,
          startGuideline);
    }
    // Turns the numeric id into its resource name so the error names the missing view; an id
    // unknown to resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
