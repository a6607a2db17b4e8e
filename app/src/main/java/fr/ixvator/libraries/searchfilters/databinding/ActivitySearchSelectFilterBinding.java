/*
 * Binds a screen whose root is a LinearLayout holding an app bar, a toolbar, a search field, a
 * filter list and a validate button. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates without attaching, adds the root to the parent only when
 * asked, and then hands the root to bind. bind looks up the five children in a fixed order and
 * wraps them together with the root only when every one is found.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.searchfilters.R;

public final class ActivitySearchSelectFilterBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; the cast in bind requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView selectFilterList;

  @NonNull
  public final SearchView selectFilterSearchView;

  @NonNull
  public final BrikkeButton selectFilterValidate;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchSelectFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView selectFilterList,
      @NonNull SearchView selectFilterSearchView, @NonNull BrikkeButton selectFilterValidate,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.selectFilterList = selectFilterList;
    this.selectFilterSearchView = selectFilterSearchView;
    this.selectFilterValidate = selectFilterValidate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root, while attaching
    // stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_search_select_filter, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSelectFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order appBarLayout, selectFilterList, selectFilterSearchView,
      // selectFilterValidate, toolbar, and that order decides which id is reported when several
      // are missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.selectFilterList;
      RecyclerView selectFilterList = ViewBindings.findChildViewById(rootView, id);
      if (selectFilterList == null) {
        break missingId;
      }

      id = R.id.selectFilterSearchView;
      SearchView selectFilterSearchView = ViewBindings.findChildViewById(rootView, id);
      if (selectFilterSearchView == null) {
        break missingId;
      }

      id = R.id.selectFilterValidate;
      BrikkeButton selectFilterValidate = ViewBindings.findChildViewById(rootView, id);
      if (selectFilterValidate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivitySearchSelectFilterBinding((LinearLayout) rootView, appBarLayout, selectFilterList, selectFilterSearchView, selectFilterValidate, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
