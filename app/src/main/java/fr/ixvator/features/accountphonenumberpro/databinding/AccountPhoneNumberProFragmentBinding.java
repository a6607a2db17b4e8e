/*
 * Binds the account_phone_number_pro_fragment layout, a CoordinatorLayout that holds a Toolbar and
 * an included content view. bind finds the content child first and binds it at once through
 * AccountPhoneNumberProContentBinding.bind, which makes its fields reachable through the content
 * field. It then finds the toolbar. A missing view at either level raises a NullPointerException
 * that names its resource ID.
 */
package fr.ixvator.features.accountphonenumberpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.accountphonenumberpro.R;

public final class AccountPhoneNumberProFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a View. Its getRoot() is the child found under R.id.content.
   */
  @NonNull
  public final AccountPhoneNumberProContentBinding content;

  @NonNull
  public final Toolbar toolbar;

  private AccountPhoneNumberProFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AccountPhoneNumberProContentBinding content, @NonNull Toolbar toolbar) {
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
  public static AccountPhoneNumberProFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPhoneNumberProFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_phone_number_pro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPhoneNumberProFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Fetched as a plain View because it is only passed on to the nested bind, which does its
      // own cast and child checks.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup. If a view inside content is missing, the
      // exception comes from AccountPhoneNumberProContentBinding.bind and names that inner ID,
      // even when the toolbar is also absent.
      AccountPhoneNumberProContentBinding binding_content = AccountPhoneNumberProContentBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without a check.
      return new AccountPhoneNumberProFragmentBinding((CoordinatorLayout) rootView,
          binding_content, toolbar);
    }
    // Reached only through a break, so id is either R.id.content or R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
