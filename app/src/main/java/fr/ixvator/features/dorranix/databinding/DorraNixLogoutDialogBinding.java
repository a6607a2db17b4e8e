/*
 * Binds the logout dialog layout, whose root is a single TextView. The inflate overloads inflate
 * it and hand the root to bind, which needs no child lookups and exposes that same TextView both
 * as the root and as logoutMessage.
 */
package fr.ixvator.features.dorranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.dorranix.R;

/**
 * A view binding represents a binding between code and a layout xml file. It provides direct and
 * type-safe access to views.
 *
 *  This class was generated for the layout xml file:
 *    layout/account_portal_pro_logout_dialog.xml
 */
public final class DorraNixLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView logoutMessage;

  private DorraNixLogoutDialogBinding(@NonNull TextView rootView,
      @NonNull TextView logoutMessage) {
    this.rootView = rootView;
    this.logoutMessage = logoutMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DorraNixLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorraNixLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_portal_pro_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorraNixLogoutDialogBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check gives a named failure instead
    // of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // logoutMessage and the root are the same object; a root that is not a TextView fails here
    // with a ClassCastException.
    TextView logoutMessage = (TextView) rootView;

    return new DorraNixLogoutDialogBinding((TextView) rootView, logoutMessage);
  }
}
