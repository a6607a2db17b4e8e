/*
 * Wraps an inflated layout whose root is a FrameLayout, keeping direct references to a progress
 * bar and two ViewStub placeholders so callers need no repeated lookups. Both inflate overloads
 * lead into bind, which resolves each required child by ID and either builds the binding or
 * throws, naming the first missing ID.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.bookmarks.R;

public final class BookmarksFragmentMivaVanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar bookmarksProgressbar;

  /**
   * This is not a separate child: bind assigns the root view here as well, so coordinatorLayout
   * and rootView are the same object.
   */
  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final ViewStub followedSellerAdsStub;

  @NonNull
  public final ViewStub noMivaVanAdsInfo;

  public BookmarksFragmentMivaVanBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar bookmarksProgressbar, @NonNull FrameLayout coordinatorLayout,
      @NonNull ViewStub followedSellerAdsStub, @NonNull ViewStub noMivaVanAdsInfo) {
    this.rootView = rootView;
    this.bookmarksProgressbar = bookmarksProgressbar;
    this.coordinatorLayout = coordinatorLayout;
    this.followedSellerAdsStub = followedSellerAdsStub;
    this.noMivaVanAdsInfo = noMivaVanAdsInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFragmentMivaVanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the returned root has no parent and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentMivaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and adds the view afterwards, so bind sees the same
    // root either way; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bookmarks_fragment_followed_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentMivaVanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching, so a break out of this labelled
    // block leaves id naming the first missing view. The checks run in the order progress bar,
    // followedSellerAdsStub, noMivaVanAdsInfo.
    missingId: {
      id = R.id.bookmarks_progressbar;
      ProgressBar bookmarksProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksProgressbar == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException instead of the
      // missing-view exception below.
      FrameLayout coordinatorLayout = (FrameLayout) rootView;

      id = R.id.followedSellerAdsStub;
      ViewStub followedSellerAdsStub = ViewBindings.findChildViewById(rootView, id);
      if (followedSellerAdsStub == null) {
        break missingId;
      }

      id = R.id.noMivaVanAdsInfo;
      ViewStub noMivaVanAdsInfo = ViewBindings.findChildViewById(rootView, id);
      if (noMivaVanAdsInfo == null) {
        break missingId;
      }

      return new BookmarksFragmentMivaVanBinding((FrameLayout) rootView, bookmarksProgressbar,
          coordinatorLayout, followedSellerAdsStub, noMivaVanAdsInfo);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
