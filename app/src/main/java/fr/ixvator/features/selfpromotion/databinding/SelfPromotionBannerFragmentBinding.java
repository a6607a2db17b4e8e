/*
 * Wraps the views of the self_promotion_banner_fragment layout in one object with a typed,
 * non-null field for each required child. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing view to bind. Both paths end in bind, which looks up every
 * child by id and throws on the first one it cannot find. The result is a fully populated binding
 * or an exception, never a partly filled one. The root view is reachable both through getRoot and
 * through the selfPromotion field.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.countdown.CountdownView;
import fr.ixvator.features.selfpromotion.R;
import fr.ixvator.libraries.fresco.WrapContentDraweeView;

public final class SelfPromotionBannerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and always the same object as selfPromotion, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selfPromotion;

  @NonNull
  public final WrapContentDraweeView selfPromotionBackground;

  @NonNull
  public final CardView selfPromotionCard;

  @NonNull
  public final ConstraintLayout selfPromotionContainerV1;

  @NonNull
  public final CountdownView selfPromotionCountdown;

  @NonNull
  public final Space selfPromotionEndSpace;

  @NonNull
  public final TextView selfPromotionFootnote;

  @NonNull
  public final SimpleDraweeView selfPromotionImage;

  @NonNull
  public final TextView selfPromotionLegalNote;

  @NonNull
  public final TextView selfPromotionSubtitle;

  @NonNull
  public final Guideline selfPromotionTextGuideline;

  @NonNull
  public final TextView selfPromotionTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has already succeeded.
   */
  private SelfPromotionBannerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selfPromotion, @NonNull WrapContentDraweeView selfPromotionBackground,
      @NonNull CardView selfPromotionCard,
      @NonNull ConstraintLayout selfPromotionContainerV1,
      @NonNull CountdownView selfPromotionCountdown, @NonNull Space selfPromotionEndSpace,
      @NonNull TextView selfPromotionFootnote, @NonNull SimpleDraweeView selfPromotionImage,
      @NonNull TextView selfPromotionLegalNote, @NonNull TextView selfPromotionSubtitle,
      @NonNull Guideline selfPromotionTextGuideline, @NonNull TextView selfPromotionTitle) {
    this.rootView = rootView;
    this.selfPromotion = selfPromotion;
    this.selfPromotionBackground = selfPromotionBackground;
    this.selfPromotionCard = selfPromotionCard;
    this.selfPromotionContainerV1 = selfPromotionContainerV1;
    this.selfPromotionCountdown = selfPromotionCountdown;
    this.selfPromotionEndSpace = selfPromotionEndSpace;
    this.selfPromotionFootnote = selfPromotionFootnote;
    this.selfPromotionImage = selfPromotionImage;
    this.selfPromotionLegalNote = selfPromotionLegalNote;
    this.selfPromotionSubtitle = selfPromotionSubtitle;
    this.selfPromotionTextGuideline = selfPromotionTextGuideline;
    this.selfPromotionTitle = selfPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root comes back detached and the caller must add it to
   * a hierarchy.
   */
  @NonNull
  public static SelfPromotionBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, because inflating with attach
    // true returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.self_promotion_banner_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout at the top of this layout; any other view type fails
   * at the cast with a ClassCastException before any lookup.
   */
  @NonNull
  public static SelfPromotionBannerFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      LinearLayout selfPromotion = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The checks run in a fixed order, so if both the card and the title are missing, only the
      // card is reported.
      id = R.id.selfPromotionBackground;
      // Searches within rootView's children, not the root itself; a null result means the layout
      // in use lacks this view.
      WrapContentDraweeView selfPromotionBackground = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBackground == null) {
        break missingId;
      }

      id = R.id.selfPromotionCard;
      CardView selfPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionCard == null) {
        break missingId;
      }

      id = R.id.selfPromotionContainerV1;
      ConstraintLayout selfPromotionContainerV1 = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionContainerV1 == null) {
        break missingId;
      }

      id = R.id.selfPromotionCountdown;
      CountdownView selfPromotionCountdown = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionCountdown == null) {
        break missingId;
      }

      id = R.id.selfPromotionEndSpace;
      Space selfPromotionEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionEndSpace == null) {
        break missingId;
      }

      id = R.id.selfPromotionFootnote;
      TextView selfPromotionFootnote = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionFootnote == null) {
        break missingId;
      }

      id = R.id.selfPromotionImage;
      SimpleDraweeView selfPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionImage == null) {
        break missingId;
      }

      id = R.id.selfPromotionLegalNote;
      TextView selfPromotionLegalNote = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionLegalNote == null) {
        break missingId;
      }

      id = R.id.selfPromotionSubtitle;
      TextView selfPromotionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionSubtitle == null) {
        break missingId;
      }

      id = R.id.selfPromotionTextGuideline;
      Guideline selfPromotionTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionTextGuideline == null) {
        break missingId;
      }

      id = R.id.selfPromotionTitle;
      TextView selfPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionTitle == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned a view.
      return new SelfPromotionBannerFragmentBinding((LinearLayout) rootView, selfPromotion,
          selfPromotionBackground, selfPromotionCard, selfPromotionContainerV1,
          selfPromotionCountdown, selfPromotionEndSpace, selfPromotionFootnote, selfPromotionImage,
          selfPromotionLegalNote, selfPromotionSubtitle, selfPromotionTextGuideline,
          selfPromotionTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message points to
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
