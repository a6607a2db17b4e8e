/*
 * Holds typed references to a section whose root is a ConstraintLayout: two badges, start and end
 * guidelines, a face-to-face container with its title, an information container and an included
 * partners section. bind looks up each child by id. For the included section it calls
 * AdDepositOnlinePaymentPartnersPartLayoutBinding.bind, so that section is exposed as its own
 * binding object rather than as a bare view. Failures show up as a NullPointerException naming a
 * missing id, raised either here or inside the nested bind. inflate creates the tree from the
 * layout resource and always ends in bind.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.addeposit.R;

/**
 * A view binding class for the layout of fr.ixvator.features.addeposit, inflated from res/layout/ad_deposit_online_payment_part_layout.xml.
 */
public final class AdDepositOnlinePaymentPartLayoutBinding implements ViewBinding {
  /**
   * Top-level view of this section, obtained by casting the view given to bind; getRoot returns
   * it, and the included partners section lies somewhere beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with the id, {@code R.id.activeBadge}
   */
  @NonNull
  public final BadgeView activeBadge;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentGuidelineEnd}
   */
  @NonNull
  public final Guideline depositOnlinePaymentGuidelineEnd;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentGuidelineStart}
   */
  @NonNull
  public final Guideline depositOnlinePaymentGuidelineStart;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPartners}
   */
  @NonNull
  public final AdDepositOnlinePaymentPartnersPartLayoutBinding depositOnlinePaymentPartners;

  /**
   * The view with the id, {@code R.id.faceToFaceContainer}
   */
  @NonNull
  public final ConstraintLayout faceToFaceContainer;

  /**
   * The view with the id, {@code R.id.faceToFaceTitle}
   */
  @NonNull
  public final TextView faceToFaceTitle;

  /**
   * The view with the id, {@code R.id.informationNewContainer}
   */
  @NonNull
  public final LinearLayout informationNewContainer;

  /**
   * The view with the id, {@code R.id.newBadge}
   */
  @NonNull
  public final BadgeView newBadge;

  /**
   * Nothing here checks that the nested partners binding belongs to this root; bind ensures it
   * does by building that binding from a child found under rootView.
   */
  public AdDepositOnlinePaymentPartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView activeBadge, @NonNull Guideline depositOnlinePaymentGuidelineEnd,
      @NonNull Guideline depositOnlinePaymentGuidelineStart,
      @NonNull AdDepositOnlinePaymentPartnersPartLayoutBinding depositOnlinePaymentPartners,
      @NonNull ConstraintLayout faceToFaceContainer, @NonNull TextView faceToFaceTitle,
      @NonNull LinearLayout informationNewContainer, @NonNull BadgeView newBadge) {
    this.rootView = rootView;
    this.activeBadge = activeBadge;
    this.depositOnlinePaymentGuidelineEnd = depositOnlinePaymentGuidelineEnd;
    this.depositOnlinePaymentGuidelineStart = depositOnlinePaymentGuidelineStart;
    this.depositOnlinePaymentPartners = depositOnlinePaymentPartners;
    this.faceToFaceContainer = faceToFaceContainer;
    this.faceToFaceTitle = faceToFaceTitle;
    this.informationNewContainer = informationNewContainer;
    this.newBadge = newBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositOnlinePaymentPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositOnlinePaymentPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the addView below does it only when asked, and only
    // after the full tree, including the included section, exists.
    View root = inflater.inflate(R.layout.ad_deposit_online_payment_part_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and the included section is bound as soon as it is found, so
   * its own checks run before this layout's remaining ids are tried.
   */
  @NonNull
  public static AdDepositOnlinePaymentPartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // R.id.activeBadge is also used inside the included partners layout, and the search visits
      // children in order and returns the first match; this field therefore refers to whichever
      // badge with that id the search reaches first.
      id = R.id.activeBadge;
      BadgeView activeBadge = ViewBindings.findChildViewById(rootView, id);
      if (activeBadge == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentGuidelineEnd;
      Guideline depositOnlinePaymentGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentGuidelineEnd == null) {
        break missingId;
      }

      // Guidelines are positioning helpers for ConstraintLayout, but they are still views in the
      // tree and must be present for binding to succeed.
      id = R.id.depositOnlinePaymentGuidelineStart;
      Guideline depositOnlinePaymentGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentGuidelineStart == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPartners;
      // The include is fetched as a plain View because the nested binding's own bind decides its
      // type and casts it.
      View depositOnlinePaymentPartners = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPartners == null) {
        break missingId;
      }
      // If a view is missing inside the included section, the nested bind throws with that inner
      // id, not with one of this layout's ids; it also throws ClassCastException if the included
      // root is not a ConstraintLayout. In both cases the lookups below are never reached.
      AdDepositOnlinePaymentPartnersPartLayoutBinding binding_depositOnlinePaymentPartners = AdDepositOnlinePaymentPartnersPartLayoutBinding.bind(depositOnlinePaymentPartners);

      id = R.id.faceToFaceContainer;
      ConstraintLayout faceToFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceToFaceContainer == null) {
        break missingId;
      }

      id = R.id.faceToFaceTitle;
      TextView faceToFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceToFaceTitle == null) {
        break missingId;
      }

      id = R.id.informationNewContainer;
      LinearLayout informationNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationNewContainer == null) {
        break missingId;
      }

      id = R.id.newBadge;
      BadgeView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      return new AdDepositOnlinePaymentPartLayoutBinding((ConstraintLayout) rootView, activeBadge,
          depositOnlinePaymentGuidelineEnd, depositOnlinePaymentGuidelineStart,
          binding_depositOnlinePaymentPartners, faceToFaceContainer, faceToFaceTitle,
          informationNewContainer, newBadge);
    }
    // Only ids checked in this method reach this point; failures from the nested binding escape
    // earlier with their own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
