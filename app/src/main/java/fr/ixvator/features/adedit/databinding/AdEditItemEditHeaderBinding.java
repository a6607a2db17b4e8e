/*
 * Binds the edit header layout, a ConstraintLayout that holds one included ad card. bind finds the
 * card's root view and hands it to the ad card binding's own bind. The header binding thus carries
 * a fully bound nested card binding rather than a bare view.
 */
package fr.ixvator.features.adedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adedit.R;

public final class AdEditItemEditHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The nested binding through which the card's picture, title, price and other texts are reached.
   */
  @NonNull
  public final AdEditAdCardLayoutBinding headerAdCardLayout;

  public AdEditItemEditHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdEditAdCardLayoutBinding headerAdCardLayout) {
    this.rootView = rootView;
    this.headerAdCardLayout = headerAdCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEditItemEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEditItemEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_edit_item_edit_header, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEditItemEditHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.header_ad_card_layout;
      View headerAdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerAdCardLayout == null) {
        break missingId;
      }
      // If the included card lacks one of its own views, the nested bind throws its own
      // NullPointerException naming that view. That exception escapes this method instead of
      // breaking out of the block.
      AdEditAdCardLayoutBinding binding_headerAdCardLayout = AdEditAdCardLayoutBinding.bind(headerAdCardLayout);

      return new AdEditItemEditHeaderBinding((ConstraintLayout) rootView, binding_headerAdCardLayout);
    }
    // Reached only when the card's root view itself is not found; id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
