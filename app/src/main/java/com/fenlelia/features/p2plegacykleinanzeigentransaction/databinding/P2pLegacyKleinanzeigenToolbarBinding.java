/*
 * Binds the toolbar layout, whose LinearLayout root doubles as the toolbar container and also
 * holds a close-button image. bind needs only one id lookup, for the close button. That lookup is
 * the only way bind can end in the missing-view exception, and any other failure comes from
 * casting the root.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

public final class P2pLegacyKleinanzeigenToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewToolbarLegacyKleinanzeigenCloseButton;

  /**
   * Always the same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout toolbarLegacyKleinanzeigen;

  public P2pLegacyKleinanzeigenToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewToolbarLegacyKleinanzeigenCloseButton,
      @NonNull LinearLayout toolbarLegacyKleinanzeigen) {
    this.rootView = rootView;
    this.imageViewToolbarLegacyKleinanzeigenCloseButton = imageViewToolbarLegacyKleinanzeigenCloseButton;
    this.toolbarLegacyKleinanzeigen = toolbarLegacyKleinanzeigen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pLegacyKleinanzeigenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand. With attachToParent true, the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_toolbar_legacy_kleinanzeigen_close_button;
      // Only this id is searched for. A view with this id that is not an AppCompatImageView fails
      // with ClassCastException instead of null.
      AppCompatImageView imageViewToolbarLegacyKleinanzeigenCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarLegacyKleinanzeigenCloseButton == null) {
        break missingId;
      }

      // The root layout itself is the toolbar container.
      LinearLayout toolbarLegacyKleinanzeigen = (LinearLayout) rootView;

      // Both the root and the toolbar arguments are the same cast of rootView. A non-LinearLayout
      // root throws ClassCastException before the constructor runs.
      return new P2pLegacyKleinanzeigenToolbarBinding((LinearLayout) rootView,
          imageViewToolbarLegacyKleinanzeigenCloseButton, toolbarLegacyKleinanzeigen);
    }
    // Only reachable when the close-button lookup failed, so id always names that button here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
