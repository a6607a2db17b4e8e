/*
 * Binds the account email fragment layout: a CoordinatorLayout root with a toolbar and an included
 * content section, which is bound by delegating to AccountEmailContentLayoutBinding. bind first
 * finds and fully binds the included view and then finds the toolbar. On a missing ID it throws a
 * NullPointerException with that ID's resource name.
 */
package fr.ixvator.features.accountemail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.accountemail.R;

public final class AccountEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included view, so its children are reached through content rather than
   * from this root.
   */
  @NonNull
  public final AccountEmailContentLayoutBinding content;

  @NonNull
  public final Toolbar toolbar;

  private AccountEmailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AccountEmailContentLayoutBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the CoordinatorLayout root reaches bind whether or not it is later
    // attached.
    View root = inflater.inflate(R.layout.account_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // If a child of the included layout is missing, the nested bind throws with that layout's ID
      // here, before the toolbar is checked.
      AccountEmailContentLayoutBinding binding_content = AccountEmailContentLayoutBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new AccountEmailFragmentBinding((CoordinatorLayout) rootView, binding_content,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
