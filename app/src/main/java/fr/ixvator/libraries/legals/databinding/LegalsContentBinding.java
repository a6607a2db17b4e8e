/*
 * Binds the seven TextViews of the legals content layout to typed fields, so callers avoid
 * repeated lookups. inflate puts the layout's content straight into a parent that the caller must
 * supply, then binds against that parent. As a result, the binding's root is the parent itself,
 * not a view the inflater created. bind looks up each TextView by ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that resource. Callers
 * get either a fully populated binding or an exception, never a partial one.
 */
package fr.ixvator.libraries.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.legals.R;

public final class LegalsContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView zalroRenLegalDataContentTextView;

  @NonNull
  public final TextView zalroRenLegalDataTitleTextView;

  @NonNull
  public final TextView zalroRenLegalRightsContentTextView;

  @NonNull
  public final TextView zalroRenLegalRightsDPOInfoContentTextView;

  @NonNull
  public final TextView zalroRenLegalRightsDataContentTextView;

  @NonNull
  public final TextView zalroRenLegalRightsDataRetentionContentTextView;

  @NonNull
  public final TextView zalroRenLegalRightsTitleTextView;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private LegalsContentBinding(@NonNull View rootView,
      @NonNull TextView zalroRenLegalDataContentTextView,
      @NonNull TextView zalroRenLegalDataTitleTextView,
      @NonNull TextView zalroRenLegalRightsContentTextView,
      @NonNull TextView zalroRenLegalRightsDPOInfoContentTextView,
      @NonNull TextView zalroRenLegalRightsDataContentTextView,
      @NonNull TextView zalroRenLegalRightsDataRetentionContentTextView,
      @NonNull TextView zalroRenLegalRightsTitleTextView) {
    this.rootView = rootView;
    this.zalroRenLegalDataContentTextView = zalroRenLegalDataContentTextView;
    this.zalroRenLegalDataTitleTextView = zalroRenLegalDataTitleTextView;
    this.zalroRenLegalRightsContentTextView = zalroRenLegalRightsContentTextView;
    this.zalroRenLegalRightsDPOInfoContentTextView = zalroRenLegalRightsDPOInfoContentTextView;
    this.zalroRenLegalRightsDataContentTextView = zalroRenLegalRightsDataContentTextView;
    this.zalroRenLegalRightsDataRetentionContentTextView = zalroRenLegalRightsDataRetentionContentTextView;
    this.zalroRenLegalRightsTitleTextView = zalroRenLegalRightsTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalsContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated directly into it with no separate root.
    // The explicit check fails with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the children become reachable
    // from parent and bind can search from there.
    inflater.inflate(R.layout.legals_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LegalsContentBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it identifies the view that was not found.
    int id;
    // Any lookup returning null breaks out to the error path after this block; reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.zalroRenLegalDataContentTextView;
      TextView zalroRenLegalDataContentTextView = rootView.findViewById(id);
      if (zalroRenLegalDataContentTextView == null) {
        break missingId;
      }

      id = R.id.zalroRenLegalDataTitleTextView;
      TextView zalroRenLegalDataTitleTextView = rootView.findViewById(id);
      if (zalroRenLegalDataTitleTextView == null) {
        break missingId;
      }

      id = R.id.zalroRenLegalRightsContentTextView;
      TextView zalroRenLegalRightsContentTextView = rootView.findViewById(id);
      if (zalroRenLegalRightsContentTextView == null) {
        break missingId;
      }

      id = R.id.zalroRenLegalRightsDPOInfoContentTextView;
      TextView zalroRenLegalRightsDPOInfoContentTextView = rootView.findViewById(id);
      if (zalroRenLegalRightsDPOInfoContentTextView == null) {
        break missingId;
      }

      id = R.id.zalroRenLegalRightsDataContentTextView;
      TextView zalroRenLegalRightsDataContentTextView = rootView.findViewById(id);
      if (zalroRenLegalRightsDataContentTextView == null) {
        break missingId;
      }

      id = R.id.zalroRenLegalRightsDataRetentionContentTextView;
      TextView zalroRenLegalRightsDataRetentionContentTextView = rootView.findViewById(id);
      if (zalroRenLegalRightsDataRetentionContentTextView == null) {
        break missingId;
      }

      id = R.id.zalroRenLegalRightsTitleTextView;
      TextView zalroRenLegalRightsTitleTextView = rootView.findViewById(id);
      if (zalroRenLegalRightsTitleTextView == null) {
        break missingId;
      }

      return new LegalsContentBinding(rootView, zalroRenLegalDataContentTextView,
          zalroRenLegalDataTitleTextView, zalroRenLegalRightsContentTextView,
          zalroRenLegalRightsDPOInfoContentTextView, zalroRenLegalRightsDataContentTextView,
          zalroRenLegalRightsDataRetentionContentTextView, zalroRenLegalRightsTitleTextView);
    }
    // getResourceName turns the int ID into its full "package:id/name" form. For example, a
    // missing title view would be reported by its zalroRenLegalDataTitleTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
