/*
 * Binds the select-filter screen: a ConstraintLayout root with an app bar, a toolbar, a search
 * view, a RecyclerView of filter entries, a clear button, and a validate button inside its own
 * LinearLayout. Both inflate overloads inflate without attaching, add the root to parent only when
 * attachToParent is true, and finish in bind. bind resolves seven children by id in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.searchfilters.R;

/**
 * A view binding for this activity.
 */
public final class SearchfiltersActivitySearchSelectFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BrikkeButton clearButton;

  @NonNull
  public final RecyclerView selectFilterList;

  @NonNull
  public final SearchView selectFilterSearchView;

  /**
   * The validate button and its container are separate fields, so the button and the layout around
   * it can each be reached directly.
   */
  @NonNull
  public final BrikkeButton selectFilterValidate;

  @NonNull
  public final LinearLayout selectFilterValidateLayout;

  @NonNull
  public final Toolbar toolbar;

  public SearchfiltersActivitySearchSelectFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BrikkeButton clearButton,
      @NonNull RecyclerView selectFilterList, @NonNull SearchView selectFilterSearchView,
      @NonNull BrikkeButton selectFilterValidate,
      @NonNull LinearLayout selectFilterValidateLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearButton = clearButton;
    this.selectFilterList = selectFilterList;
    this.selectFilterSearchView = selectFilterSearchView;
    this.selectFilterValidate = selectFilterValidate;
    this.selectFilterValidateLayout = selectFilterValidateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchfiltersActivitySearchSelectFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params. Whoever later adds
    // getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchfiltersActivitySearchSelectFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so that it only shapes the layout params. The optional attach
    // follows, and with attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.searchfilters_activity_search_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchfiltersActivitySearchSelectFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is appBarLayout, clearButton, selectFilterList, selectFilterSearchView,
      // selectFilterValidate, selectFilterValidateLayout, toolbar. If clearButton and toolbar are
      // both missing, only clearButton is reported. Views need not be direct children of the root,
      // because the lookup searches below it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clearButton;
      BrikkeButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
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

      id = R.id.selectFilterValidateLayout;
      LinearLayout selectFilterValidateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFilterValidateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here after every child was found.
      return new SearchfiltersActivitySearchSelectFilterBinding((ConstraintLayout) rootView, appBarLayout,
          clearButton, selectFilterList, selectFilterSearchView, selectFilterValidate,
          selectFilterValidateLayout, toolbar);
    }
    // getResourceName turns the id into its package:type/entry name for the message. An id unknown
    // to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
