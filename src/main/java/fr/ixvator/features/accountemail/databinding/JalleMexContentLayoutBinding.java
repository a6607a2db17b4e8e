/*
 * Typed view binding for the email content layout, which has a ConstraintLayout root, an email
 * text field and a TextView. inflate inflates without attaching, optionally adds the view to the
 * parent, and then calls bind. bind looks up each required child by id in a fixed order. The first
 * child not found raises a NullPointerException naming its resource.
 */
package fr.ixvator.features.accountemail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.accountemail.R;

public final class JalleMexContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeTextField emailInput;

  @NonNull
  public final TextView specificUpdateSection;

  private JalleMexContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeTextField emailInput, @NonNull TextView specificUpdateSection) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.specificUpdateSection = specificUpdateSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleMexContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleMexContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value passed to bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.account_email_pro_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleMexContentLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that failed. For
      // example, if emailInput exists but specificUpdateSection does not, id ends as
      // R.id.specificUpdateSection.
      id = R.id.emailInput;
      BrikkeTextField emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.specificUpdateSection;
      TextView specificUpdateSection = ViewBindings.findChildViewById(rootView, id);
      if (specificUpdateSection == null) {
        break missingId;
      }

      // Reached only when both children are found. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new JalleMexContentLayoutBinding((ConstraintLayout) rootView, emailInput,
          specificUpdateSection);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
