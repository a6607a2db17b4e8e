/*
 * Holds typed references to the views of the category-selection screen, so callers reach them
 * without repeated lookups. Either inflate overload builds
 * R.layout.activity_search_select_category and passes its root to bind. bind finds seven child
 * views by id and throws a NullPointerException naming the first one that is absent. The only
 * state is the final view fields, which the constructor sets once and which are shared with
 * whoever holds the binding.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.libraries.searchfilters.R;

public final class ActivitySearchSelectCategoryBinding implements ViewBinding {
  /**
   * This is the same view bind received. bind casts it to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView categoryParentImage;

  @NonNull
  public final TextView categoryParentLabel;

  @NonNull
  public final ConstraintLayout categoryParentLayout;

  @NonNull
  public final View categoryParentSeparator;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySearchSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView categoryList,
      @NonNull ImageView categoryParentImage, @NonNull TextView categoryParentLabel,
      @NonNull ConstraintLayout categoryParentLayout, @NonNull View categoryParentSeparator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoryList = categoryList;
    this.categoryParentImage = categoryParentImage;
    this.categoryParentLabel = categoryParentLabel;
    this.categoryParentLayout = categoryParentLayout;
    this.categoryParentSeparator = categoryParentSeparator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the tree without parent layout parameters and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens by hand
    // below, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSelectCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first view not found,
    // in the order listed. For example, if categoryList is absent, appBarLayout resolves, id
    // becomes R.id.categoryList, the lookup returns null and the break carries that id to the
    // error below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.categoryParentImage;
      ImageView categoryParentImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryParentImage == null) {
        break missingId;
      }

      id = R.id.categoryParentLabel;
      TextView categoryParentLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryParentLabel == null) {
        break missingId;
      }

      id = R.id.categoryParentLayout;
      ConstraintLayout categoryParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryParentLayout == null) {
        break missingId;
      }

      id = R.id.categoryParentSeparator;
      View categoryParentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (categoryParentSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchSelectCategoryBinding((LinearLayout) rootView, appBarLayout,
          categoryList, categoryParentImage, categoryParentLabel, categoryParentLayout,
          categoryParentSeparator, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // id/categoryList rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
