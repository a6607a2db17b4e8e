/*
 * Binds a layout whose views are inflated straight into a given parent. The binding's root is that
 * parent itself rather than a new view, and only the RecyclerView actionTaken is required beneath
 * it.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.login.R;

public final class LoginUnblockSuccessActionsTakenLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView actionTaken;

  private LoginUnblockSuccessActionsTakenLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView actionTaken) {
    this.rootView = rootView;
    this.actionTaken = actionTaken;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUnblockSuccessActionsTakenLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views are added to it, so a null parent fails here
    // with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is then given parent
    // and finds actionTaken among its children.
    inflater.inflate(R.layout.login_unblock_success_actions_taken_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginUnblockSuccessActionsTakenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionTaken;
      RecyclerView actionTaken = ViewBindings.findChildViewById(rootView, id);
      if (actionTaken == null) {
        break missingId;
      }

      // There is no cast here: rootView is kept as a plain View, matching getRoot's return type.
      return new LoginUnblockSuccessActionsTakenLayoutBinding(rootView, actionTaken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
