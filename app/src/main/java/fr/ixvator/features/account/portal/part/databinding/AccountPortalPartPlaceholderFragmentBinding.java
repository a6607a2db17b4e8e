/*
 * Gives typed access to the placeholder fragment layout, a FrameLayout root holding one
 * FrameLayout with id container. Both inflate methods inflate the layout and then call bind, which
 * can also be called on a view that is already inflated. bind fails if container is absent.
 */
package fr.ixvator.features.account.portal.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.account.portal.part.R;

public final class AccountPortalPartPlaceholderFragmentBinding implements ViewBinding {
  /**
   * rootView_ and rootView are both set by bind to the same root object; getRoot returns this one.
   */
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout rootView;

  public AccountPortalPartPlaceholderFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout container, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.container = container;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AccountPortalPartPlaceholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPortalPartPlaceholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the layout's own
    // FrameLayout, which bind requires. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.account_portal_part_placeholder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPortalPartPlaceholderFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up because findChildViewById only searches below it. A
    // root that is not a FrameLayout throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new AccountPortalPartPlaceholderFragmentBinding((FrameLayout) rootView, container, root);
  }
}
