/*
 * Binds the account focus dialog layout, a FrameLayout root holding an ErrorView and a ListView.
 * inflate() builds the layout and passes it to bind(), which finds both children by id. bind()
 * then either returns a binding holding all three views or throws when a child is absent.
 */
package fr.ixvator.features.accountpersonaldata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.accountpersonaldata.R;

public final class AccountpersonalldataAccountFocusDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ListView list;

  /**
   * Stores the views as given without checking them; bind() is the path that makes sure each one
   * is non-null.
   */
  public AccountpersonalldataAccountFocusDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView error, @NonNull ListView list) {
    this.rootView = rootView;
    this.error = error;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountpersonalldataAccountFocusDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountpersonalldataAccountFocusDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // parameters. Attaching happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.accountpersonalldata_account_focus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountpersonalldataAccountFocusDialogBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so a layout whose top view is another type fails
      // here with ClassCastException.
      return new AccountpersonalldataAccountFocusDialogBinding((FrameLayout) rootView, error, list);
    }
    // getResourceName turns the failed id into a package:type/name string; for example, the
    // message ends in id/list when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
