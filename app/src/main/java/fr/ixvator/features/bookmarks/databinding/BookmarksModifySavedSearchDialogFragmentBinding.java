/*
 * Binds the modify-saved-search dialog layout, rooted at a ConstraintLayout, to typed fields for
 * its close icon, its delete and edit text views, the search name and the title. Both inflate
 * overloads create the tree from R.layout.bookmarks_modify_saved_search_dialog_fragment and pass
 * it to bind. bind resolves each view by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.bookmarks.R;

public final class BookmarksModifySavedSearchDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final TextView title;

  private BookmarksModifySavedSearchDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView delete, @NonNull TextView edit,
      @NonNull TextView searchName, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.edit = edit;
    this.searchName = searchName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksModifySavedSearchDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksModifySavedSearchDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the dialog root itself. Attaching is done
    // separately by addView when requested, while parent is still used to build the layout params.
    View root = inflater.inflate(R.layout.bookmarks_modify_saved_search_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, because the success path casts it to
   * that type.
   */
  @NonNull
  public static BookmarksModifySavedSearchDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that could not be found.
    int id;
    // A null lookup breaks out with id still holding that view's ID and skips the constructor. For
    // example, if edit, searchName and title are all absent, only edit is reported, because its
    // lookup comes first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.searchName;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BookmarksModifySavedSearchDialogFragmentBinding((ConstraintLayout) rootView, close,
          delete, edit, searchName, title);
    }
    // Turns the integer ID into its resource name so the error message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
