/*
 * Binds the scrolling content section of the pro account dashboard: three FragmentContainerView
 * slots, a logout button and a nested block of account info rows. bind checks each required view
 * in turn and delegates the nested block to AccountBeldeVikLayoutAccountMyInfoBinding.bind. It
 * throws with the first missing ID. An instance comes either from inflate or from
 * AccountBeldeVikFragmentBinding.bind, which calls bind on the view it found under the content ID.
 */
package fr.ixvator.features.accountdashboardpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.accountdashboardpro.R;

public final class AccountBeldeVikFragmentLayoutContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Container views for child fragments. This class only keeps references to them and adds no
   * fragment to any of them.
   */
  @NonNull
  public final FragmentContainerView escrowAccountStateFragment;

  @NonNull
  public final FragmentContainerView kycAutoStateFragment;

  /**
   * Declared as BrikkeButton despite the field name, so the view under this ID must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final BrikkeButton logoutTextView;

  /**
   * Nested binding; its TextView rows are reached as myInfoContent.emailTextView and so on.
   */
  @NonNull
  public final AccountBeldeVikLayoutAccountMyInfoBinding myInfoContent;

  @NonNull
  public final FragmentContainerView practicalInfoFragment;

  private AccountBeldeVikFragmentLayoutContentBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView escrowAccountStateFragment,
      @NonNull FragmentContainerView kycAutoStateFragment,
      @NonNull BrikkeButton logoutTextView,
      @NonNull AccountBeldeVikLayoutAccountMyInfoBinding myInfoContent,
      @NonNull FragmentContainerView practicalInfoFragment) {
    this.rootView = rootView;
    this.escrowAccountStateFragment = escrowAccountStateFragment;
    this.kycAutoStateFragment = kycAutoStateFragment;
    this.logoutTextView = logoutTextView;
    this.myInfoContent = myInfoContent;
    this.practicalInfoFragment = practicalInfoFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBeldeVikFragmentLayoutContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBeldeVikFragmentLayoutContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's own root, which bind casts
    // to ScrollView. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.account_dashboard_pro_fragment_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBeldeVikFragmentLayoutContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.escrowAccountStateFragment;
      FragmentContainerView escrowAccountStateFragment = ViewBindings.findChildViewById(rootView, id);
      if (escrowAccountStateFragment == null) {
        break missingId;
      }

      id = R.id.kycAutoStateFragment;
      FragmentContainerView kycAutoStateFragment = ViewBindings.findChildViewById(rootView, id);
      if (kycAutoStateFragment == null) {
        break missingId;
      }

      id = R.id.logoutTextView;
      BrikkeButton logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.myInfoContent;
      // Looked up as a plain View and then bound as its own binding. That bind casts the view to
      // LinearLayout and throws if any of its rows is missing.
      View myInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContent == null) {
        break missingId;
      }
      AccountBeldeVikLayoutAccountMyInfoBinding myInfoContentBinding = AccountBeldeVikLayoutAccountMyInfoBinding.bind(myInfoContent);

      id = R.id.practicalInfoFragment;
      FragmentContainerView practicalInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (practicalInfoFragment == null) {
        break missingId;
      }

      // The root cast requires a ScrollView; binding a view of any other type throws
      // ClassCastException.
      return new AccountBeldeVikFragmentLayoutContentBinding((ScrollView) rootView,
          escrowAccountStateFragment, kycAutoStateFragment, logoutTextView, myInfoContentBinding,
          practicalInfoFragment);
    }
    // Reached only through a break. id names the failing lookup, for example practicalInfoFragment
    // if everything before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
