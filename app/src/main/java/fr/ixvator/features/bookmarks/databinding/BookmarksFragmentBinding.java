/*
 * Holds direct references to the views of the bookmarks_fragment layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from the layout and passes
 * its root to bind. bind casts that root to ConstraintLayout and finds each required child by id.
 * If any child is missing, bind throws a NullPointerException that names the first missing id;
 * getRoot returns the root view.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.BlockablePager;
import fr.ixvator.features.bookmarks.R;

public final class BookmarksFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout bookmarkRoot;

  @NonNull
  public final ComposeView headerComposeView;

  @NonNull
  public final BlockablePager pager;

  @NonNull
  public final FragmentContainerView selfPromotionBottomBannerFragment;

  public BookmarksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookmarkRoot, @NonNull ComposeView headerComposeView,
      @NonNull BlockablePager pager,
      @NonNull FragmentContainerView selfPromotionBottomBannerFragment) {
    this.rootView = rootView;
    this.bookmarkRoot = bookmarkRoot;
    this.headerComposeView = headerComposeView;
    this.pager = pager;
    this.selfPromotionBottomBannerFragment = selfPromotionBottomBannerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params here; attaching happens below
    // only when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bookmarks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this labeled block to the throw after it; only the return
    // inside skips that throw.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout bookmarkRoot = (ConstraintLayout) rootView;

      id = R.id.headerComposeView;
      ComposeView headerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (headerComposeView == null) {
        break missingId;
      }

      id = R.id.pager;
      BlockablePager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.selfPromotionBottomBannerFragment;
      FragmentContainerView selfPromotionBottomBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBottomBannerFragment == null) {
        break missingId;
      }

      return new BookmarksFragmentBinding((ConstraintLayout) rootView, bookmarkRoot,
          headerComposeView, pager, selfPromotionBottomBannerFragment);
    }
    // id still holds the last id looked up. For example, if pager is missing, the break happens
    // with id equal to R.id.pager, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
