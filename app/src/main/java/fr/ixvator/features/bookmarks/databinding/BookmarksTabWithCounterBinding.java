/*
 * Binds a small layout made of a LinearLayout root holding two TextViews, tabBadge and tabText.
 * inflate produces the tree, and bind finds the two text views, then either returns the binding or
 * throws, naming the missing ID.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.bookmarks.R;

public final class BookmarksTabWithCounterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final TextView tabText;

  /**
   * This is the root view itself, so it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout tabWithCounter;

  public BookmarksTabWithCounterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabBadge, @NonNull TextView tabText,
      @NonNull LinearLayout tabWithCounter) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabText = tabText;
    this.tabWithCounter = tabWithCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksTabWithCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the caller is responsible for
    // attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksTabWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation; the manual addView below runs only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bookmarks_tab_with_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksTabWithCounterBinding bind(@NonNull View rootView) {
    int id;
    // tabBadge is checked before tabText, so if both are missing, the message names tabBadge.
    missingId: {
      id = R.id.tabBadge;
      TextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // This cast comes after both lookups, so missing children are reported first, and the root's
      // type is checked only once both text views exist.
      LinearLayout tabWithCounter = (LinearLayout) rootView;

      return new BookmarksTabWithCounterBinding((LinearLayout) rootView, tabBadge, tabText,
          tabWithCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
