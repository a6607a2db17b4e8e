/*
 * Wraps the commonlistadapter_item_title layout, whose root view is itself a TextView, so getRoot
 * and the title field both return that same view. Callers either inflate the layout, which ends in
 * bind, or call bind on a view they already have.
 */
package fr.ixvator.libraries.commonlistadapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.commonlistadapter.R;

public final class CommonlistadapterItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private CommonlistadapterItemTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonlistadapterItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonlistadapterItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps attaching under the caller's control,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.commonlistadapter_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonlistadapterItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView title = (TextView) rootView;

    return new CommonlistadapterItemTitleBinding((TextView) rootView, title);
  }
}
