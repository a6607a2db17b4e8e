/*
 * Binds a CoordinatorLayout root that holds a RecyclerView with id recycleView and a Toolbar. The
 * single-argument inflate delegates with no parent. The full overload inflates, attaches on
 * request and calls bind, which looks up recycleView first and toolbar second and refuses to build
 * the binding unless both exist.
 */
package fr.ixvator.features.dorbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dorbenex.R;

public final class DorbeNexFragmentInfoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  private DorbeNexFragmentInfoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorbeNexFragmentInfoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorbeNexFragmentInfoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.practical_information_fragment_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorbeNexFragmentInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, and id then names the failed lookup
    // for the exception.
    missingId: {
      id = R.id.recycleView;
      // An id resolving to something other than a RecyclerView fails with ClassCastException on
      // assignment, not with the missing-view message.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DorbeNexFragmentInfoListBinding((CoordinatorLayout) rootView,
          recycleView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
