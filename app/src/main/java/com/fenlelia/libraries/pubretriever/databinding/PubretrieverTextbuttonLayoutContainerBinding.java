/*
 * Binds the text-button layout, a ConstraintLayout root holding an arrow image, an icon and a
 * title, to typed fields. bind looks up arrow, icon and title in that order and throws a
 * NullPointerException naming the first one absent. The root itself also fills
 * ecgAdsFacebookMediationDfpCrContentAdViewId, so that field and rootView are one object.
 */
package com.fenlelia.libraries.pubretriever.databinding;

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

import com.fenlelia.libraries.pubretriever.R;

public final class PubretrieverTextbuttonLayoutContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonTextArrow;

  /**
   * Same instance as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout ecgAdsFacebookMediationDfpCrContentAdViewId;

  @NonNull
  public final ImageView ecgAdsFacebookMediationDfpCrIconId;

  @NonNull
  public final TextView ecgAdsFacebookMediationDfpCrTitleId;

  public PubretrieverTextbuttonLayoutContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonTextArrow,
      @NonNull ConstraintLayout ecgAdsFacebookMediationDfpCrContentAdViewId,
      @NonNull ImageView ecgAdsFacebookMediationDfpCrIconId,
      @NonNull TextView ecgAdsFacebookMediationDfpCrTitleId) {
    this.rootView = rootView;
    this.buttonTextArrow = buttonTextArrow;
    this.ecgAdsFacebookMediationDfpCrContentAdViewId = ecgAdsFacebookMediationDfpCrContentAdViewId;
    this.ecgAdsFacebookMediationDfpCrIconId = ecgAdsFacebookMediationDfpCrIconId;
    this.ecgAdsFacebookMediationDfpCrTitleId = ecgAdsFacebookMediationDfpCrTitleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubretrieverTextbuttonLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; a caller that attaches it
    // later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubretrieverTextbuttonLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives layout params for it. The add below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pubretriever_textbutton_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubretrieverTextbuttonLayoutContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.buttonTextArrow;
      // If the arrow is absent, the message names R.id.buttonTextArrow, the first id checked.
      ImageView buttonTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextArrow == null) {
        break missingId;
      }

      // The root is this view, so no lookup is done and id still holds the arrow id until the icon
      // id replaces it.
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

      // A root that is not a ConstraintLayout has already thrown ClassCastException at the earlier
      // cast.
      return new PubretrieverTextbuttonLayoutContainerBinding((ConstraintLayout) rootView,
          buttonTextArrow, ecgAdsFacebookMediationDfpCrContentAdViewId,
          ecgAdsFacebookMediationDfpCrIconId, ecgAdsFacebookMediationDfpCrTitleId);
    }
    // Example: with the arrow and icon found but the title missing, id is
    // R.id.ecg_ads_facebook_mediation_dfp_cr_title_id and the message ends with its qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
