/*
 * Wraps the layout of one parent-category cell and exposes its arrow, image, category label and
 * sub-category label as typed fields. inflate builds R.layout.cell_categories_parent and hands the
 * root to bind. bind looks up the four children in a fixed order and either returns the binding or
 * throws a NullPointerException naming the first missing id.
 */
package fr.ixvator.libraries.searchfilters.databinding;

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

import fr.ixvator.libraries.searchfilters.R;

public final class CellCategoriesParentBinding implements ViewBinding {
  /**
   * This is the same object bind received. bind casts it to ConstraintLayout, so the layout's root
   * must be one or a ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView subCategoryLabel;

  public CellCategoriesParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryArrow, @NonNull ImageView categoryImage,
      @NonNull TextView categoryLabel, @NonNull TextView subCategoryLabel) {
    this.rootView = rootView;
    this.categoryArrow = categoryArrow;
    this.categoryImage = categoryImage;
    this.categoryLabel = categoryLabel;
    this.subCategoryLabel = subCategoryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoriesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoriesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_categories_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoriesParentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the view that was not found.
    // For example, if categoryImage is missing, categoryArrow resolves, id is R.id.categoryImage
    // when control leaves the block, and that name is reported.
    missingId: {
      id = R.id.categoryArrow;
      ImageView categoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.subCategoryLabel;
      TextView subCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryLabel == null) {
        break missingId;
      }

      return new CellCategoriesParentBinding((ConstraintLayout) rootView, categoryArrow,
          categoryImage, categoryLabel, subCategoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
