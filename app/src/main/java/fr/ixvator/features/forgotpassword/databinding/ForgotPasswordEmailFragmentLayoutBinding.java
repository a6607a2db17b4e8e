/*
 * Inflates the forgot-password email screen layout and binds four child views to final fields: an
 * email text field, a button and two text views. Callers then reach those views without further
 * lookups. Both inflate overloads end in bind, which checks that every required child exists
 * before it builds the object. getRoot returns the ConstraintLayout that the layout's root is cast
 * to.
 */
package fr.ixvator.features.forgotpassword.databinding;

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
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.forgotpassword.R;

/**
 * Instances only come from bind, so every public view field is non-null once the object exists.
 */
public final class ForgotPasswordEmailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeTextField emailField;

  @NonNull
  public final BrikkeButton goToPhoneNumber;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ForgotPasswordEmailFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeTextField emailField, @NonNull BrikkeButton goToPhoneNumber,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.goToPhoneNumber = goToPhoneNumber;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordEmailFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordEmailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does the attaching, so when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.forgot_password_email_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordEmailFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.emailField;
      BrikkeTextField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.goToPhoneNumber;
      BrikkeButton goToPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (goToPhoneNumber == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // a ClassCastException.
      return new ForgotPasswordEmailFragmentLayoutBinding((ConstraintLayout) rootView, emailField,
          goToPhoneNumber, subTitle, title);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
