/*
 * Wraps the views of the self_promotion_banner_default_fragment layout in typed final fields, so
 * callers reach them without doing their own lookups. Callers either build the layout through
 * inflate, which hands the new root to bind, or call bind directly on a view tree they already
 * hold. bind looks up each required child by id and builds the object only when all nine are
 * found. Otherwise it throws, naming the first id it could not find. The fields never change after
 * construction, so one instance stays tied to the view tree it was bound to.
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

import fr.ixvator.features.selfpromotion.R;

public final class SelfPromotionBannerDefaultFragmentBinding implements ViewBinding {
  /**
   * Same object as selfPromotion; it is kept separately to back getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selfPromotion;

  @NonNull
  public final CardView selfPromotionCard;

  @NonNull
  public final ConstraintLayout selfPromotionContainerV1;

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
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private SelfPromotionBannerDefaultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selfPromotion, @NonNull CardView selfPromotionCard,
      @NonNull ConstraintLayout selfPromotionContainerV1, @NonNull Space selfPromotionEndSpace,
      @NonNull TextView selfPromotionFootnote, @NonNull SimpleDraweeView selfPromotionImage,
      @NonNull TextView selfPromotionLegalNote, @NonNull TextView selfPromotionSubtitle,
      @NonNull Guideline selfPromotionTextGuideline, @NonNull TextView selfPromotionTitle) {
    this.rootView = rootView;
    this.selfPromotion = selfPromotion;
    this.selfPromotionCard = selfPromotionCard;
    this.selfPromotionContainerV1 = selfPromotionContainerV1;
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
   * Produces a detached tree, so the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static SelfPromotionBannerDefaultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionBannerDefaultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. The addView below then attaches it only when asked. With
    // attachToParent true and a null parent, addView throws a NullPointerException, so a parent is
    // required in that case.
    View root = inflater.inflate(R.layout.self_promotion_banner_default_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionBannerDefaultFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // This cast throws a ClassCastException if the layout's top view is not a LinearLayout. The
      // root also serves as the selfPromotion field.
      LinearLayout selfPromotion = (LinearLayout) rootView;

      // Children are checked in this fixed order, so when several are absent the error names the
      // earliest. With both the card and the title gone, for example, the message cites
      // selfPromotionCard.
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

      // Reached only when all nine lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new SelfPromotionBannerDefaultFragmentBinding((LinearLayout) rootView, selfPromotion,
          selfPromotionCard, selfPromotionContainerV1, selfPromotionEndSpace, selfPromotionFootnote,
          selfPromotionImage, selfPromotionLegalNote, selfPromotionSubtitle,
          selfPromotionTextGuideline, selfPromotionTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
