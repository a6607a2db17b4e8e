/*
 * Binds one category choice row: a LinearLayout root with an icon, a name and a radio button. bind
 * looks up the three children in order and fails on the first missing one with a
 * NullPointerException that names it. The inflate overloads create the row and delegate to bind.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

public final class AdDepositCategorySelectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  /**
   * The same LinearLayout as rootView; bind takes it from a cast of the root.
   */
  @NonNull
  public final LinearLayout categorySelectionItem;

  @NonNull
  public final RadioButton radioButton;

  public AdDepositCategorySelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryName,
      @NonNull LinearLayout categorySelectionItem, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.categorySelectionItem = categorySelectionItem;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositCategorySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the row is added with addView after
   * inflating.
   */
  @NonNull
  public static AdDepositCategorySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false applies layout params from the parent
    // without attaching the row yet.
    View root = inflater.inflate(R.layout.ad_deposit_category_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositCategorySelectionItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id holds whichever lookup failed when a break leaves this block.
    missingId: {
      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast happens after the icon and name lookups, so a row missing its icon reports that
      // id even if the root has the wrong type.
      LinearLayout categorySelectionItem = (LinearLayout) rootView;
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new AdDepositCategorySelectionItemBinding((LinearLayout) rootView, categoryIcon,
          categoryName, categorySelectionItem, radioButton);
    }
    // For example, a row without radioButton gives a message ending in id/radioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
