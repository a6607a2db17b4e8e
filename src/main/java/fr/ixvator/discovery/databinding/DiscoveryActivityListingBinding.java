/*
 * Holds typed references to the views of the discovery_activity_listing layout. inflate builds the
 * layout, attaches it on request and hands the root to bind. bind looks up each required child by
 * id in a fixed order and wraps the included toolbar in its own DiscoveryFixedToolbarBinding. The
 * first lookup that returns null aborts the binding with a NullPointerException naming that id.
 */
package fr.ixvator.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.discovery.R;

public final class DiscoveryActivityListingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adSuggestionsRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DiscoveryFixedToolbarBinding discoveryIncludedToolbar;

  @NonNull
  public final TextView discoveryListingSubTitle;

  @NonNull
  public final TextView discoveryListingTitle;

  @NonNull
  public final ErrorView listingErrorView;

  @NonNull
  public final ProgressBar listingProgressBar;

  /**
   * Only stores the given views; no lookup or check happens here.
   */
  public DiscoveryActivityListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adSuggestionsRecyclerView, @NonNull AppBarLayout appBarLayout,
      @NonNull DiscoveryFixedToolbarBinding discoveryIncludedToolbar,
      @NonNull TextView discoveryListingSubTitle, @NonNull TextView discoveryListingTitle,
      @NonNull ErrorView listingErrorView, @NonNull ProgressBar listingProgressBar) {
    this.rootView = rootView;
    this.adSuggestionsRecyclerView = adSuggestionsRecyclerView;
    this.appBarLayout = appBarLayout;
    this.discoveryIncludedToolbar = discoveryIncludedToolbar;
    this.discoveryListingSubTitle = discoveryListingSubTitle;
    this.discoveryListingTitle = discoveryListingTitle;
    this.listingErrorView = listingErrorView;
    this.listingProgressBar = listingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryActivityListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root is returned detached, without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryActivityListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.discovery_activity_listing, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryActivityListingBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the first missing
    // view.
    int id;
    // Any break jumps past the return below, straight to the error path.
    missingId: {
      id = R.id.adSuggestionsRecyclerView;
      RecyclerView adSuggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adSuggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.discoveryIncludedToolbar;
      // Found as a plain View, then bound on its own, so a missing child inside the toolbar throws
      // from that bind call instead.
      View discoveryIncludedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (discoveryIncludedToolbar == null) {
        break missingId;
      }
      DiscoveryFixedToolbarBinding binding_discoveryIncludedToolbar = DiscoveryFixedToolbarBinding.bind(discoveryIncludedToolbar);

      id = R.id.discoveryListingSubTitle;
      TextView discoveryListingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryListingSubTitle == null) {
        break missingId;
      }

      id = R.id.discoveryListingTitle;
      TextView discoveryListingTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryListingTitle == null) {
        break missingId;
      }

      id = R.id.listingErrorView;
      ErrorView listingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (listingErrorView == null) {
        break missingId;
      }

      id = R.id.listingProgressBar;
      ProgressBar listingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listingProgressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DiscoveryActivityListingBinding((ConstraintLayout) rootView,
          adSuggestionsRecyclerView, appBarLayout, binding_discoveryIncludedToolbar,
          discoveryListingSubTitle, discoveryListingTitle, listingErrorView, listingProgressBar);
    }
    // If appBarLayout is missing, id still holds R.id.appBarLayout, and the message ends with its
    // package-qualified name, such as "...:id/appBarLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
