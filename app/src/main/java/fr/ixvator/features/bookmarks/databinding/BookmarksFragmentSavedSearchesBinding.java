/*
 * Binds the views of the bookmarks_fragment_saved_searches layout to typed fields so a fragment
 * can reach them without repeated lookups. Both inflate overloads inflate that layout and pass the
 * result to bind. bind looks up each required child by id, wraps the nested no-results view in its
 * own binding, and throws a NullPointerException naming the first id it cannot find. The root
 * CoordinatorLayout is exposed twice, through getRoot and through the public root field, and both
 * hold the same object.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.fab.FloatingButton;
import fr.ixvator.features.bookmarks.R;
import fr.ixvator.common.ui.views.FadingSnackbar;

public final class BookmarksFragmentSavedSearchesBinding implements ViewBinding {
  /**
   * Backs getRoot for the ViewBinding contract; it holds the same instance as the public root
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingButton createSavedSearch;

  /**
   * Held as a binding rather than a plain View, so the included layout's own children are
   * reachable through it.
   */
  @NonNull
  public final BookmarksLayoutNoSavedSearchBinding noResultsLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FadingSnackbar snackBarMessageError;

  private BookmarksFragmentSavedSearchesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingButton createSavedSearch,
      @NonNull BookmarksLayoutNoSavedSearchBinding noResultsLayout,
      @NonNull SwipeRefreshLayout pullToRefreshContainer, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout root, @NonNull FadingSnackbar snackBarMessageError) {
    this.rootView = rootView;
    this.createSavedSearch = createSavedSearch;
    this.noResultsLayout = noResultsLayout;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.recyclerView = recyclerView;
    this.root = root;
    this.snackBarMessageError = snackBarMessageError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than parent,
    // and bind receives the right view; parent is still passed so layout params can be built from
    // it.
    View root = inflater.inflate(R.layout.bookmarks_fragment_saved_searches, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentSavedSearchesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup leaves the offending id here for
    // the error message.
    int id;
    // Each null lookup breaks out of this block; only when every required view is found does the
    // block return a binding.
    missingId: {
      id = R.id.createSavedSearch;
      FloatingButton createSavedSearch = ViewBindings.findChildViewById(rootView, id);
      if (createSavedSearch == null) {
        break missingId;
      }

      id = R.id.noResultsLayout;
      View noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view error for ids
      // inside the included layout.
      BookmarksLayoutNoSavedSearchBinding binding_noResultsLayout = BookmarksLayoutNoSavedSearchBinding.bind(noResultsLayout);

      id = R.id.pullToRefreshContainer;
      SwipeRefreshLayout pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; any other root type fails
      // with a ClassCastException, not the missing-id error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.snackBarMessageError;
      FadingSnackbar snackBarMessageError = ViewBindings.findChildViewById(rootView, id);
      if (snackBarMessageError == null) {
        break missingId;
      }

      return new BookmarksFragmentSavedSearchesBinding((CoordinatorLayout) rootView, createSavedSearch, binding_noResultsLayout, pullToRefreshContainer, recyclerView, root, snackBarMessageError);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/recyclerView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
