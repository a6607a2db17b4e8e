/*
 * Binds the views of the main category section layout, which is inflated straight into a parent
 * the caller supplies rather than under a root of its own. inflate adds the layout's views to that
 * parent and then calls bind on the parent. The binding's root is therefore the parent group, and
 * each field is found among its descendants. bind looks up the seven child views one at a time in
 * a fixed order and throws on the first one that is absent, so a binding is only built when all
 * seven exist.
 */
package fr.ixvator.features.account.portal.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.account.portal.part.R;

public final class AccountPortalPartViewMainCategorySectionBinding implements ViewBinding {
  /**
   * This is the view bind was called with. After inflate, it is the caller's parent group, not a
   * view from the layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout categorySectionMain;

  @NonNull
  public final ImageView categorySectionViewIcon;

  @NonNull
  public final LinearLayout categorySectionViewLayoutTexts;

  @NonNull
  public final TextView categorySectionViewNotificationCounter;

  @NonNull
  public final TextView categorySectionViewNotificationText;

  @NonNull
  public final TextView categorySectionViewTitle;

  @NonNull
  public final LinearLayout categorySubSectionsContainer;

  public AccountPortalPartViewMainCategorySectionBinding(@NonNull View rootView,
      @NonNull ConstraintLayout categorySectionMain, @NonNull ImageView categorySectionViewIcon,
      @NonNull LinearLayout categorySectionViewLayoutTexts,
      @NonNull TextView categorySectionViewNotificationCounter,
      @NonNull TextView categorySectionViewNotificationText,
      @NonNull TextView categorySectionViewTitle,
      @NonNull LinearLayout categorySubSectionsContainer) {
    this.rootView = rootView;
    this.categorySectionMain = categorySectionMain;
    this.categorySectionViewIcon = categorySectionViewIcon;
    this.categorySectionViewLayoutTexts = categorySectionViewLayoutTexts;
    this.categorySectionViewNotificationCounter = categorySectionViewNotificationCounter;
    this.categorySectionViewNotificationText = categorySectionViewNotificationText;
    this.categorySectionViewTitle = categorySectionViewTitle;
    this.categorySubSectionsContainer = categorySubSectionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPortalPartViewMainCategorySectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views with no group to join and bind with nothing to
    // search, so it fails early with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent whenever parent is non-null,
    // so its return value is not needed. bind then searches parent for every id.
    inflater.inflate(R.layout.account_portal_part_view_main_category_section, parent);
    return bind(parent);
  }

  @NonNull
  public static AccountPortalPartViewMainCategorySectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id in id before searching. When a break leaves the labelled block, id
    // names exactly the view that was not found. For example, if the title is missing, the first
    // five lookups pass and id ends as R.id.categorySectionViewTitle.
    missingId: {
      id = R.id.categorySectionMain;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails on
      // this first id.
      ConstraintLayout categorySectionMain = ViewBindings.findChildViewById(rootView, id);
      if (categorySectionMain == null) {
        break missingId;
      }

      id = R.id.categorySectionViewIcon;
      ImageView categorySectionViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (categorySectionViewIcon == null) {
        break missingId;
      }

      id = R.id.categorySectionViewLayoutTexts;
      LinearLayout categorySectionViewLayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (categorySectionViewLayoutTexts == null) {
        break missingId;
      }

      id = R.id.categorySectionViewNotificationCounter;
      TextView categorySectionViewNotificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (categorySectionViewNotificationCounter == null) {
        break missingId;
      }

      id = R.id.categorySectionViewNotificationText;
      TextView categorySectionViewNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (categorySectionViewNotificationText == null) {
        break missingId;
      }

      id = R.id.categorySectionViewTitle;
      TextView categorySectionViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (categorySectionViewTitle == null) {
        break missingId;
      }

      id = R.id.categorySubSectionsContainer;
      LinearLayout categorySubSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (categorySubSectionsContainer == null) {
        break missingId;
      }

      return new AccountPortalPartViewMainCategorySectionBinding(rootView, categorySectionMain,
          categorySectionViewIcon, categorySectionViewLayoutTexts,
          categorySectionViewNotificationCounter, categorySectionViewNotificationText,
          categorySectionViewTitle, categorySubSectionsContainer);
    }
    // getResourceName turns the int into the package:id/name form, so the message names the layout
    // id, such as ...:id/categorySectionViewTitle, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
