/*
 * Binds the phone-number fragment layout, a CoordinatorLayout holding a nested content view and a
 * toolbar. bind finds the content view by id and hands it to
 * AccountPhoneNumberProContentBinding.bind, then finds the toolbar. A missing content view or
 * toolbar leaves the labelled block and ends in a NullPointerException naming that id.
 */
package fr.ixvator.features.accountphonenumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.accountphonenumber.R;

public final class AccountPhoneNumberProFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup. If a field inside the content and the
      // toolbar are both missing, the error therefore reports the content's child id, thrown from
      // the nested bind.
      AccountPhoneNumberProContentBinding binding_content = AccountPhoneNumberProContentBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here; a different root type throws
      // ClassCastException after both lookups have succeeded.
      return new AccountPhoneNumberProFragmentBinding((CoordinatorLayout) rootView, binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
