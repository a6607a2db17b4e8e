/*
 * Binds the sponsored DfpCr cell: a ConstraintLayout root holding a CardView, an icon ImageView, a
 * title TextView, and a CardView tag container with its TextView label. inflate builds the tree
 * from its layout and passes the root to bind. bind resolves each child by id and keeps the root
 * under two names. It then either returns a binding with every field set or throws
 * NullPointerException naming the first id it could not find.
 */
package fr.ixvator.features.discoverytopcats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.discoverytopcats.R;

public final class DiscoverytopcatsCellSponsoredDfpCrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the root view itself, so this field and rootView are one object, and any change made
   * through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout ecgAdsFacebookMediationDfpCrContentAdViewId;

  @NonNull
  public final ImageView ecgAdsFacebookMediationDfpCrIconId;

  @NonNull
  public final TextView ecgAdsFacebookMediationDfpCrTitleId;

  /**
   * The tag container and sponsoredTagText are looked up separately, so a layout that drops either
   * one makes bind fail.
   */
  @NonNull
  public final CardView sponsoredTagContainer;

  @NonNull
  public final TextView sponsoredTagText;

  public DiscoverytopcatsCellSponsoredDfpCrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull ConstraintLayout ecgAdsFacebookMediationDfpCrContentAdViewId,
      @NonNull ImageView ecgAdsFacebookMediationDfpCrIconId,
      @NonNull TextView ecgAdsFacebookMediationDfpCrTitleId,
      @NonNull CardView sponsoredTagContainer, @NonNull TextView sponsoredTagText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ecgAdsFacebookMediationDfpCrContentAdViewId = ecgAdsFacebookMediationDfpCrContentAdViewId;
    this.ecgAdsFacebookMediationDfpCrIconId = ecgAdsFacebookMediationDfpCrIconId;
    this.ecgAdsFacebookMediationDfpCrTitleId = ecgAdsFacebookMediationDfpCrTitleId;
    this.sponsoredTagContainer = sponsoredTagContainer;
    this.sponsoredTagText = sponsoredTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredDfpCrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredDfpCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here; the root is added by hand below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.discoverytopcats_cell_sponsored_dfp_cr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredDfpCrBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardView, icon, title, tag container, tag text; the first null
    // breaks out with id set to that child's id, so a missing icon leaves id equal to
    // R.id.ecg_ads_facebook_mediation_dfp_cr_icon_id.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken from the root by a cast, after cardView is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout ecgAdsFacebookMediationDfpCrContentAdViewId = (ConstraintLayout) rootView;

      id = R.id.ecg_ads_facebook_mediation_dfp_cr_icon_id;
      ImageView ecgAdsFacebookMediationDfpCrIconId = ViewBindings.findChildViewById(rootView, id);
      if (ecgAdsFacebookMediationDfpCrIconId == null) {
        break missingId;
      }

      id = R.id.ecg_ads_facebook_mediation_dfp_cr_title_id;
      TextView ecgAdsFacebookMediationDfpCrTitleId = ViewBindings.findChildViewById(rootView, id);
      if (ecgAdsFacebookMediationDfpCrTitleId == null) {
        break missingId;
      }

      id = R.id.sponsored_tag_container;
      CardView sponsoredTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTagContainer == null) {
        break missingId;
      }

      id = R.id.sponsored_tag_text;
      TextView sponsoredTagText = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTagText == null) {
        break missingId;
      }

      return new DiscoverytopcatsCellSponsoredDfpCrBinding((ConstraintLayout) rootView, cardView,
          ecgAdsFacebookMediationDfpCrContentAdViewId, ecgAdsFacebookMediationDfpCrIconId,
          ecgAdsFacebookMediationDfpCrTitleId, sponsoredTagContainer, sponsoredTagText);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
