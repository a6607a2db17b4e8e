/*
 * Binds R.layout.account_email_pro_content_layout, whose ConstraintLayout root must contain an
 * email field and an update-section text view. Both inflate overloads end in bind. bind looks the
 * two views up by id in a fixed order and either returns a binding holding them or throws for the
 * first one it cannot find.
 */
package fr.ixvator.features.jallemex.databinding;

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
import fr.ixvator.features.jallemex.R;

/**
 * Holds the email text field and the update section text of the email content layout, which is
 * also bound from inside JalleMexFragmentBinding.
 */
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
    // Inflated unattached so the returned view is the new root rather than the parent. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_email_pro_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleMexContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. For example,
      // if emailInput is found but specificUpdateSection is not, the message reports
      // specificUpdateSection's id.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new JalleMexContentLayoutBinding((ConstraintLayout) rootView, emailInput,
          specificUpdateSection);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/emailInput or
    // id/specificUpdateSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
