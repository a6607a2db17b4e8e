/*
 * Binds the bookmarks_layout_no_saved_search layout, a LinearLayout holding one required button.
 * It is used on its own through inflate, or by a parent binding that calls bind on the included
 * view. bind checks the button's id and throws a NullPointerException naming it when it is absent.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.bookmarks.R;

public final class BookmarksLayoutNoSavedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrikkeButton createSavedSearchWhenNoOne;

  /**
   * Same object as rootView, exposed publicly under the layout root's id-based name.
   */
  @NonNull
  public final LinearLayout noSearchLayout;

  private BookmarksLayoutNoSavedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton createSavedSearchWhenNoOne, @NonNull LinearLayout noSearchLayout) {
    this.rootView = rootView;
    this.createSavedSearchWhenNoOne = createSavedSearchWhenNoOne;
    this.noSearchLayout = noSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksLayoutNoSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksLayoutNoSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the LinearLayout itself and not parent.
    View root = inflater.inflate(R.layout.bookmarks_layout_no_saved_search, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksLayoutNoSavedSearchBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so the error always names createSavedSearchWhenNoOne.
    missingId: {
      id = R.id.createSavedSearchWhenNoOne;
      BrikkeButton createSavedSearchWhenNoOne = ViewBindings.findChildViewById(rootView, id);
      if (createSavedSearchWhenNoOne == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout noSearchLayout = (LinearLayout) rootView;

      return new BookmarksLayoutNoSavedSearchBinding((LinearLayout) rootView, createSavedSearchWhenNoOne, noSearchLayout);
    }
    // The id is turned back into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
