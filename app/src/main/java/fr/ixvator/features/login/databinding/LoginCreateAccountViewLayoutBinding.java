/*
 * Binds the two views of the create-account layout, a text view and its arrow image, onto a
 * ConstraintLayout root. Both inflate methods end in bind, which checks the text before the arrow
 * and throws a NullPointerException naming the first missing id.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.login.R;

public final class LoginCreateAccountViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createAccountTextView;

  @NonNull
  public final ImageView createAccountTextViewArrow;

  private LoginCreateAccountViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createAccountTextView, @NonNull ImageView createAccountTextViewArrow) {
    this.rootView = rootView;
    this.createAccountTextView = createAccountTextView;
    this.createAccountTextViewArrow = createAccountTextViewArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCreateAccountViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCreateAccountViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done below so the returned view
    // is this layout's root, not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_create_account_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCreateAccountViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the view just tried. If only the arrow is missing,
    // the text lookup passes and the message names createAccountTextViewArrow.
    missingId: {
      id = R.id.createAccountTextView;
      TextView createAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = R.id.createAccountTextViewArrow;
      ImageView createAccountTextViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTextViewArrow == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, and any other root type fails this cast with a
      // ClassCastException.
      return new LoginCreateAccountViewLayoutBinding((ConstraintLayout) rootView,
          createAccountTextView, createAccountTextViewArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
