/*
 * Binds the text-button mediation ad item, a ConstraintLayout that holds an arrow image, an icon
 * image and a title text. The inflate methods build the layout and pass its root to bind, which
 * checks the three children in order and stops at the first one missing. The content ad view field
 * is not looked up; it is the same object as rootView, so changes made through either field affect
 * the same view.
 */
package fr.ixvator.libraries.pubbuttontext.databinding;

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

import fr.ixvator.libraries.pubbuttontext.R;

public final class PubButtontextDfpCrFacebookMediationItemBtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonTextArrow;

  @NonNull
  public final ConstraintLayout ecgAdsFacebookMediationDfpCrContentAdViewId;

  @NonNull
  public final ImageView ecgAdsFacebookMediationDfpCrIconId;

  @NonNull
  public final TextView ecgAdsFacebookMediationDfpCrTitleId;

  public PubButtontextDfpCrFacebookMediationItemBtBinding(@NonNull ConstraintLayout rootView,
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
  public static PubButtontextDfpCrFacebookMediationItemBtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubButtontextDfpCrFacebookMediationItemBtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the item view itself, not parent. With attachToParent
    // true the caller must supply a parent.
    View root = inflater.inflate(R.layout.pub_buttontext_dfp_cr_facebook_mediation_item_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubButtontextDfpCrFacebookMediationItemBtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run arrow, then icon, then title, and id is reassigned before each one. After
      // a break it names the first child not found; for example, a missing icon puts the icon's
      // resource name in the message.
      id = R.id.buttonTextArrow;
      ImageView buttonTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextArrow == null) {
        break missingId;
      }

      // The root view doubles as the content ad view
      ConstraintLayout ecgAdsFacebookMediationDfpCrContentAdViewId = (ConstraintLayout) rootView;

      // By this point rootView has already been cast to ConstraintLayout, so a root of another
      // type fails with ClassCastException before the icon lookup. A missing arrow is still
      // reported first.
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

      return new PubButtontextDfpCrFacebookMediationItemBtBinding((ConstraintLayout) rootView,
          buttonTextArrow, ecgAdsFacebookMediationDfpCrContentAdViewId,
          ecgAdsFacebookMediationDfpCrIconId, ecgAdsFacebookMediationDfpCrTitleId);
    }
    // Reached only through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
