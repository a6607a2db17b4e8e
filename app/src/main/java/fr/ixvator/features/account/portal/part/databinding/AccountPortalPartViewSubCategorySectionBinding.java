/*
 * Gives typed access to a sub-category section layout holding a new badge text, a chevron image
 * and a title text. inflate adds the layout straight into a caller-supplied parent and then passes
 * that parent to bind, so the parent itself becomes the root. bind looks up each child by id and
 * either returns a filled binding or throws naming the first id it could not find.
 */
package fr.ixvator.features.account.portal.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.account.portal.part.R;

public final class AccountPortalPartViewSubCategorySectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView isNewBadge;

  @NonNull
  public final ImageView subCategorySectionChevron;

  @NonNull
  public final TextView subCategorySectionTitle;

  public AccountPortalPartViewSubCategorySectionBinding(@NonNull View rootView,
      @NonNull TextView isNewBadge, @NonNull ImageView subCategorySectionChevron,
      @NonNull TextView subCategorySectionTitle) {
    this.rootView = rootView;
    this.isNewBadge = isNewBadge;
    this.subCategorySectionChevron = subCategorySectionChevron;
    this.subCategorySectionTitle = subCategorySectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the layout is added directly into it, and getRoot on the
   * result returns that same parent rather than a new view.
   */
  @NonNull
  public static AccountPortalPartViewSubCategorySectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.account_portal_part_view_sub_category_section, parent);
    return bind(parent);
  }

  @NonNull
  public static AccountPortalPartViewSubCategorySectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: badge, then chevron, then title. The first null breaks out of
    // the block with id still holding that view's id, so only the first missing view is reported
    // even when several are absent.
    missingId: {
      id = R.id.isNewBadge;
      TextView isNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (isNewBadge == null) {
        break missingId;
      }

      id = R.id.subCategorySectionChevron;
      ImageView subCategorySectionChevron = ViewBindings.findChildViewById(rootView, id);
      if (subCategorySectionChevron == null) {
        break missingId;
      }

      id = R.id.subCategorySectionTitle;
      TextView subCategorySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategorySectionTitle == null) {
        break missingId;
      }

      return new AccountPortalPartViewSubCategorySectionBinding(rootView, isNewBadge,
          subCategorySectionChevron, subCategorySectionTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
