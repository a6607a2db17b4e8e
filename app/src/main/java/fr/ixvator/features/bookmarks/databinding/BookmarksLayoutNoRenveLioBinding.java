/*
 * Binds a layout made of a single LinearLayout with no required children, so bind only checks and
 * casts the root. inflate creates the view from its layout resource and delegates to bind.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.bookmarks.R;

public final class BookmarksLayoutNoRenveLioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind stores the root in both fields.
   */
  @NonNull
  public final LinearLayout noRenveLioLayout;

  public BookmarksLayoutNoRenveLioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noRenveLioLayout) {
    this.rootView = rootView;
    this.noRenveLioLayout = noRenveLioLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksLayoutNoRenveLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksLayoutNoRenveLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_layout_no_saved_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksLayoutNoRenveLioBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the per-child lookups used by the other bindings, so
    // a null root fails with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout noRenveLioLayout = (LinearLayout) rootView;

    return new BookmarksLayoutNoRenveLioBinding((LinearLayout) rootView, noRenveLioLayout);
  }
}
