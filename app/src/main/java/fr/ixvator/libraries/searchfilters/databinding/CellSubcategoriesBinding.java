/*
 * Wraps a sub-category row and exposes its label, check mark and link icon as typed fields.
 * inflate builds R.layout.cell_subcategories and passes its root to bind. bind resolves the three
 * children in order, returns the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first absent id.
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

public final class CellSubcategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subCategoryLabel;

  @NonNull
  public final ImageView subcategoryCheck;

  @NonNull
  public final ImageView subcategoryLinkIcon;

  public CellSubcategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subCategoryLabel, @NonNull ImageView subcategoryCheck,
      @NonNull ImageView subcategoryLinkIcon) {
    this.rootView = rootView;
    this.subCategoryLabel = subCategoryLabel;
    this.subcategoryCheck = subcategoryCheck;
    this.subcategoryLinkIcon = subcategoryLinkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to yet. When attachToParent is
    // true the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSubcategoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before each lookup, so the id at a break is the one not found. If
    // subcategoryCheck is missing, subCategoryLabel resolves, id becomes R.id.subcategoryCheck,
    // and that id is reported.
    missingId: {
      id = R.id.subCategoryLabel;
      TextView subCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryLabel == null) {
        break missingId;
      }

      id = R.id.subcategoryCheck;
      ImageView subcategoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryCheck == null) {
        break missingId;
      }

      id = R.id.subcategoryLinkIcon;
      ImageView subcategoryLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryLinkIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CellSubcategoriesBinding((ConstraintLayout) rootView, subCategoryLabel,
          subcategoryCheck, subcategoryLinkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
