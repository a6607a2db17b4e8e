/*
 * Binds the views of the adview_fragment layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind checks the required views in a fixed order and throws for the
 * first one it cannot find. It also collects two views that may be absent, so those two fields can
 * be null. Three of the ids come from the shared adview library's resources, not this module's.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView adViewBottomBanner;

  @NonNull
  public final View adViewBottomBar;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final FrameLayout adViewGalleryContainer;

  @Nullable
  public final Guideline adViewGuideline;

  @NonNull
  public final NestedScrollView adViewScrollView;

  @NonNull
  public final ComposeView composeAdViewSnackbar;

  @NonNull
  public final ComposeView composeAdViewToolbar;

  @Nullable
  public final ConstraintLayout container;

  public AdviewFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView adViewBottomBanner, @NonNull View adViewBottomBar,
      @NonNull LinearLayout adViewContainer, @NonNull FrameLayout adViewGalleryContainer,
      @Nullable Guideline adViewGuideline, @NonNull NestedScrollView adViewScrollView,
      @NonNull ComposeView composeAdViewSnackbar, @NonNull ComposeView composeAdViewToolbar,
      @Nullable ConstraintLayout container) {
    this.rootView = rootView;
    this.adViewBottomBanner = adViewBottomBanner;
    this.adViewBottomBar = adViewBottomBar;
    this.adViewContainer = adViewContainer;
    this.adViewGalleryContainer = adViewGalleryContainer;
    this.adViewGuideline = adViewGuideline;
    this.adViewScrollView = adViewScrollView;
    this.composeAdViewSnackbar = composeAdViewSnackbar;
    this.composeAdViewToolbar = composeAdViewToolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value even when a parent is
    // given; the parent then only supplies layout parameters until the manual add below.
    View root = inflater.inflate(R.layout.adview_fragment, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so after a break, id identifies the missing view for the
    // error below. Example: if the scroll view is absent, id holds R.id.adViewScrollView when
    // control leaves the block.
    missingId: {
      id = R.id.adViewBottomBanner;
      FragmentContainerView adViewBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBottomBanner == null) {
        break missingId;
      }

      // This id and the next two are read from the adviewshared library's R class, so those views
      // must carry the library's ids in the layout.
      id = fr.ixvator.libraries.adviewshared.R.id.adViewBottomBar;
      View adViewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (adViewBottomBar == null) {
        break missingId;
      }

      id = fr.ixvator.libraries.adviewshared.R.id.adViewContainer;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = fr.ixvator.libraries.adviewshared.R.id.adViewGalleryContainer;
      FrameLayout adViewGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewGalleryContainer == null) {
        break missingId;
      }

      // Optional: only present in some layout variants.
      id = R.id.adViewGuideline;
      // No null check follows: a missing guideline leaves this local null and the lookups carry
      // on. Overwriting id is harmless, because id is reported only after a required lookup fails.
      Guideline adViewGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.adViewScrollView;
      NestedScrollView adViewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (adViewScrollView == null) {
        break missingId;
      }

      id = R.id.compose_adViewSnackbar;
      ComposeView composeAdViewSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (composeAdViewSnackbar == null) {
        break missingId;
      }

      id = R.id.compose_adViewToolbar;
      ComposeView composeAdViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeAdViewToolbar == null) {
        break missingId;
      }

      // Optional: only present in some layout variants.
      id = R.id.container;
      // Like the guideline, a null result here is kept, and the container field is then null.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException. Callers must
      // null-check adViewGuideline and container before use.
      return new AdviewFragmentBinding((CoordinatorLayout) rootView, adViewBottomBanner,
          adViewBottomBar, adViewContainer, adViewGalleryContainer, adViewGuideline,
          adViewScrollView, composeAdViewSnackbar, composeAdViewToolbar, container);
    }
    // Reached only through a break; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
