/*
 * Holds typed references to the views of the adselection_activity layout, whose root is a
 * ConstraintLayout. inflate turns the layout into a view tree and passes it to bind. bind looks up
 * each required child by ID and throws if one is absent, so any binding it returns has every field
 * set.
 */
package fr.ixvator.features.adselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adselection.R;

public final class AdselectionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BrikkeButton contactButton;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FragmentContainerView recapView;

  @NonNull
  public final BrikkeButton skipButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public AdselectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BrikkeButton contactButton,
      @NonNull ErrorView errorView, @NonNull FragmentContainerView recapView,
      @NonNull BrikkeButton skipButton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactButton = contactButton;
    this.errorView = errorView;
    this.recapView = recapView;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdselectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdselectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true, because
    // inflating with attach set returns the parent rather than the layout root; attaching is done
    // separately below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.adselection_activity, parent, false);
    // parent is marked @Nullable but is dereferenced here, so passing attachToParent as true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdselectionActivityBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so when a lookup fails the code after the
    // labelled block can report which view was missing.
    int id;
    // The labelled block gives failures a single exit: a null lookup breaks out to the error path,
    // while success returns from inside the block.
    missingId: {
      id = R.id.appBarLayout;
      // Lookups run in a fixed order and stop at the first missing view, so only that one is
      // reported even if several are absent.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contactButton;
      BrikkeButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recapView;
      FragmentContainerView recapView = ViewBindings.findChildViewById(rootView, id);
      if (recapView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      BrikkeButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdselectionActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contactButton, errorView, recapView, skipButton, toolbar, toolbarTitle, viewPager);
    }
    // Turns the failing numeric ID back into its resource name, so the exception message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
