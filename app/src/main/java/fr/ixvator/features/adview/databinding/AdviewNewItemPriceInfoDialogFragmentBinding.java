/*
 * Binds the adview_new_item_price_info_dialog_fragment layout to typed fields: a ConstraintLayout
 * root, description and title TextViews, and a close ImageView. The one-argument inflate delegates
 * to the three-argument one, which inflates, optionally attaches, then hands the view to bind.
 * Bind resolves each child and builds the instance only when all three are found.
 */
package fr.ixvator.features.adview.databinding;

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

import fr.ixvator.features.adview.R;

public final class AdviewNewItemPriceInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviewNewItemPriceInfoDescription;

  @NonNull
  public final TextView adviewNewItemPriceInfoTitle;

  @NonNull
  public final ImageView closeButton;

  /**
   * Only bind calls this private constructor, so every field is non-null by the time an instance
   * exists.
   */
  private AdviewNewItemPriceInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviewNewItemPriceInfoDescription,
      @NonNull TextView adviewNewItemPriceInfoTitle, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.adviewNewItemPriceInfoDescription = adviewNewItemPriceInfoDescription;
    this.adviewNewItemPriceInfoTitle = adviewNewItemPriceInfoTitle;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewNewItemPriceInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewNewItemPriceInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching, when requested, happens through addView below;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adview_new_item_price_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewNewItemPriceInfoDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, title, close button. The first one missing breaks out
    // with id still set to its resource id, so the exception names only that first missing view.
    missingId: {
      id = R.id.adviewNewItemPriceInfoDescription;
      TextView adviewNewItemPriceInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (adviewNewItemPriceInfoDescription == null) {
        break missingId;
      }

      id = R.id.adviewNewItemPriceInfoTitle;
      TextView adviewNewItemPriceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (adviewNewItemPriceInfoTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new AdviewNewItemPriceInfoDialogFragmentBinding((ConstraintLayout) rootView,
          adviewNewItemPriceInfoDescription, adviewNewItemPriceInfoTitle, closeButton);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message,
    // and a missing view surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
