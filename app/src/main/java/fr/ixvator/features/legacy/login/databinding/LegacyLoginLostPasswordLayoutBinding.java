/*
 * Binds the lost-password layout to typed references: a LinearLayout root holding a description
 * text and an email field. inflate builds the view tree and hands the root to bind. bind looks up
 * both children by id and throws an exception naming the first one missing, so a built instance
 * never holds a null view.
 */
package fr.ixvator.features.legacy.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.legacy.login.R;

public final class LegacyLoginLostPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lostPasswordDescription;

  @NonNull
  public final EditText lostPasswordMail;

  private LegacyLoginLostPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lostPasswordDescription, @NonNull EditText lostPasswordMail) {
    this.rootView = rootView;
    this.lostPasswordDescription = lostPasswordDescription;
    this.lostPasswordMail = lostPasswordMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyLoginLostPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyLoginLostPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. When attachToParent is true,
    // the root is added explicitly, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.legacy_login_lost_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyLoginLostPasswordLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The description is checked before the mail field, so if both are missing only
    // lostPasswordDescription is named in the exception.
    missingId: {
      id = R.id.lostPasswordDescription;
      TextView lostPasswordDescription = rootView.findViewById(id);
      if (lostPasswordDescription == null) {
        break missingId;
      }

      id = R.id.lostPasswordMail;
      EditText lostPasswordMail = rootView.findViewById(id);
      if (lostPasswordMail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type fails here with
      // ClassCastException, even though both children were found.
      return new LegacyLoginLostPasswordLayoutBinding((LinearLayout) rootView,
          lostPasswordDescription, lostPasswordMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
