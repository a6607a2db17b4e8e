/*
 * View binding for the p2p_transaction_details_bundle_items_card layout: a FrameLayout root
 * holding one ComposeView exposed as pelroTixBundleItems. Every inflation path finishes in bind,
 * which resolves that child or throws with the missing id.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.pelrotix.R;

public final class PelroTixDetailsBundleItemsCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView pelroTixBundleItems;

  private PelroTixDetailsBundleItemsCardBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView pelroTixBundleItems) {
    this.rootView = rootView;
    this.pelroTixBundleItems = pelroTixBundleItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelroTixDetailsBundleItemsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelroTixDetailsBundleItemsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p2p_transaction_details_bundle_items_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelroTixDetailsBundleItemsCardBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // The lookup uses the p2p_transaction_bundle_items id, whose name differs from the field it
      // fills, so the field and the layout id are renamed independently.
      id = R.id.p2p_transaction_bundle_items;
      ComposeView pelroTixBundleItems = ViewBindings.findChildViewById(rootView, id);
      if (pelroTixBundleItems == null) {
        break missingId;
      }

      // This is reached only when the ComposeView was found; the root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new PelroTixDetailsBundleItemsCardBinding((FrameLayout) rootView,
          pelroTixBundleItems);
    }
    // Only one id can reach this path, so the message always names p2p_transaction_bundle_items by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
