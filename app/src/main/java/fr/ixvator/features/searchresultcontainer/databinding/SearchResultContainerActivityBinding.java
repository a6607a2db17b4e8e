/*
 * Binds the search result container activity layout, whose root view is itself a
 * FragmentContainerView, to typed fields. Both inflate overloads end in bind, which casts the root
 * rather than searching its children, so bind always passes the same object as rootView and
 * fragmentContainerView.
 */
package fr.ixvator.features.searchresultcontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.searchresultcontainer.R;

public final class SearchResultContainerActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  public SearchResultContainerActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the view by hand when asked; passing true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static SearchResultContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultContainerActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root must itself be a FragmentContainerView, otherwise this cast throws
    // ClassCastException.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new SearchResultContainerActivityBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
