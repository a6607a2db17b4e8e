/*
 * Binds the landing page activity layout to typed fields. inflate builds the view tree from the
 * landingpage_activity layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required child by ID in a fixed order. The first lookup that returns null stops
 * the search, and that ID's resource name is reported in a NullPointerException. The resulting
 * object holds the root plus its content, error, scroll and toolbar views.
 */
package fr.ixvator.features.landingpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.landingpage.R;

public final class LandingpageActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout landingContentContainer;

  @NonNull
  public final ErrorView landingErrorView;

  /**
   * Refers to the same CoordinatorLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CoordinatorLayout landingLoaderContainer;

  @NonNull
  public final NestedScrollView landingScrollView;

  @NonNull
  public final Toolbar toolbar;

  public LandingpageActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout landingContentContainer, @NonNull ErrorView landingErrorView,
      @NonNull CoordinatorLayout landingLoaderContainer, @NonNull NestedScrollView landingScrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.landingContentContainer = landingContentContainer;
    this.landingErrorView = landingErrorView;
    this.landingLoaderContainer = landingLoaderContainer;
    this.landingScrollView = landingScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingpageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingpageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent, and
    // attaching is done by hand below. A given parent still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.landingpage_activity, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingpageActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup that returns null breaks out of this block, so reaching the return means every
    // required view was found.
    missingId: {
      id = R.id.landingContentContainer;
      LinearLayout landingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (landingContentContainer == null) {
        break missingId;
      }

      id = R.id.landingErrorView;
      ErrorView landingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (landingErrorView == null) {
        break missingId;
      }

      // The loader container is the root view itself
      CoordinatorLayout landingLoaderContainer = (CoordinatorLayout) rootView;

      id = R.id.landingScrollView;
      NestedScrollView landingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (landingScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here and above. A layout with another root type
      // fails with ClassCastException rather than the missing-ID error.
      return new LandingpageActivityBinding((CoordinatorLayout) rootView, landingContentContainer,
          landingErrorView, landingLoaderContainer, landingScrollView, toolbar);
    }
    // getResourceName turns the failed ID into its full resource name, such as package:id/toolbar,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
