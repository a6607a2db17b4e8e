/*
 * Binds the profile read screen: a CoordinatorLayout root with an app bar, a toolbar, a fragment
 * container, an included profile section and two optional shadow views. bind() resolves the
 * children in a fixed order and hands the included section to
 * LayoutAccountProfileReadBinding.bind(). It throws on the first missing required id. rootView and
 * accountActivityContent end up as the same object, since the content view is the root itself.
 */
package fr.ixvator.features.accountpersonaldata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.accountpersonaldata.R;

public final class FragmentAccountProfileReadBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout accountActivityAppBar;

  @NonNull
  public final CoordinatorLayout accountActivityContent;

  /**
   * May be null: bind() does not break out when this view is absent, so layouts without it still
   * bind, and callers must check it before use.
   */
  @Nullable
  public final View leftShadow;

  @NonNull
  public final FragmentContainerView profileEditContainer;

  /**
   * Binding for the included section, so its fields are reached through this object rather than by
   * separate lookups.
   */
  @NonNull
  public final LayoutAccountProfileReadBinding profileReadContent;

  @Nullable
  public final View rightShadow;

  @NonNull
  public final Toolbar toolbar;

  public FragmentAccountProfileReadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout accountActivityAppBar,
      @NonNull CoordinatorLayout accountActivityContent, @Nullable View leftShadow,
      @NonNull FragmentContainerView profileEditContainer,
      @NonNull LayoutAccountProfileReadBinding profileReadContent, @Nullable View rightShadow,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountActivityAppBar = accountActivityAppBar;
    this.accountActivityContent = accountActivityContent;
    this.leftShadow = leftShadow;
    this.profileEditContainer = profileEditContainer;
    this.profileReadContent = profileReadContent;
    this.rightShadow = rightShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountProfileReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountProfileReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_profile_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountProfileReadBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accountActivityAppBar;
      AppBarLayout accountActivityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (accountActivityAppBar == null) {
        break missingId;
      }

      // No lookup here, because the content is the root. If the root is not a CoordinatorLayout,
      // ClassCastException is thrown at this cast, before any of the lookups below.
      CoordinatorLayout accountActivityContent = (CoordinatorLayout) rootView;

      id = R.id.leftShadow;
      // Optional, with no null check: a missing left shadow leaves the field null and binding goes
      // on.
      View leftShadow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.profileEditContainer;
      FragmentContainerView profileEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileEditContainer == null) {
        break missingId;
      }

      id = R.id.profileReadContent;
      View profileReadContent = ViewBindings.findChildViewById(rootView, id);
      if (profileReadContent == null) {
        break missingId;
      }
      // Binding the included layout can throw by itself, so a child missing inside it is reported
      // with that inner id rather than profileReadContent.
      LayoutAccountProfileReadBinding binding_profileReadContent = LayoutAccountProfileReadBinding.bind(profileReadContent);

      id = R.id.rightShadow;
      // Optional like leftShadow; its absence never stops binding.
      View rightShadow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccountProfileReadBinding((CoordinatorLayout) rootView,
          accountActivityAppBar, accountActivityContent, leftShadow, profileEditContainer,
          binding_profileReadContent, rightShadow, toolbar);
    }
    // id holds the last required id tried. For example, if the app bar is found but
    // profileEditContainer is not, the message names profileEditContainer and the toolbar is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
