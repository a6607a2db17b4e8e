/*
 * Binds a layout whose CoordinatorLayout root contains a RecyclerView, a SwipeRefreshLayout, a
 * RequestStateLayout, a BrikkeButton and a ViewStub. inflate builds the tree from the layout
 * resource and passes it to bind, which resolves each child or throws, naming the first missing
 * ID. The fields refer to the same view instances as the tree, so a change made through the
 * binding changes the displayed layout.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.ui.views.compoundviews.RequestStateLayout;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.bookmarks.R;

public final class BookmarksFragmentRenveLioBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Points at the root itself rather than a nested child; bind assigns the same object here and to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ViewStub reference is only useful until the stub is inflated, because inflating replaces the
   * stub in its parent with the inflated layout.
   */
  @NonNull
  public final ViewStub noRenveLioStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BrikkeButton removeRenveLio;

  @NonNull
  public final RequestStateLayout requestStateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  public BookmarksFragmentRenveLioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ViewStub noRenveLioStub,
      @NonNull RecyclerView recyclerView, @NonNull BrikkeButton removeRenveLio,
      @NonNull RequestStateLayout requestStateLayout, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.noRenveLioStub = noRenveLioStub;
    this.recyclerView = recyclerView;
    this.removeRenveLio = removeRenveLio;
    this.requestStateLayout = requestStateLayout;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFragmentRenveLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentRenveLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is attached below only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bookmarks_fragment_saved_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentRenveLioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the ID that was just found missing.
    // The order is noRenveLioStub, recyclerView, removeRenveLio, requestStateLayout,
    // swipeContainer, and only the first failure is reported.
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong type throws
      // ClassCastException before any missing child is detected.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.noRenveLioStub;
      ViewStub noRenveLioStub = ViewBindings.findChildViewById(rootView, id);
      if (noRenveLioStub == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removeRenveLio;
      BrikkeButton removeRenveLio = ViewBindings.findChildViewById(rootView, id);
      if (removeRenveLio == null) {
        break missingId;
      }

      id = R.id.requestStateLayout;
      RequestStateLayout requestStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestStateLayout == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new BookmarksFragmentRenveLioBinding((CoordinatorLayout) rootView, coordinatorLayout,
          noRenveLioStub, recyclerView, removeRenveLio, requestStateLayout, swipeContainer);
    }
    // Only a break reaches this line, so id has always been assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
