/*
 * Inflates or wraps the banner placeholder layout and exposes its views as typed final fields, so
 * callers read them once instead of searching by ID. Both inflate overloads end in bind, which
 * checks every required child in a fixed order and builds the instance only when all are found;
 * otherwise it throws, naming the first missing ID. The layout root is itself a LinearLayout and
 * is stored twice, as rootView and as selfPromotion.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selfpromotion.R;
import fr.ixvator.libraries.fresco.WrapContentDraweeView;

/**
 * A view binding class for view self_promotion_banner_dynamic_placeholder_fragment.xml.
 * <p>
 * This is auto generated, and deals with view inflation and removing the need for findViewById.
 */
public final class SelfPromotionBannerDynamicPlaceholderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selfPromotion;

  @NonNull
  public final WrapContentDraweeView selfPromotionBackground;

  @NonNull
  public final CardView selfPromotionCard;

  @NonNull
  public final ImageView selfPromotionClose;

  @NonNull
  public final ImageView selfPromotionInfo;

  @NonNull
  public final TextView selfPromotionLegalNote;

  /**
   * Holds only the container view; this class puts no fragment into it.
   */
  @NonNull
  public final FragmentContainerView selfPromotionPlaceholder;

  @NonNull
  public final ConstraintLayout selfPromotionRoot;

  private SelfPromotionBannerDynamicPlaceholderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selfPromotion, @NonNull WrapContentDraweeView selfPromotionBackground,
      @NonNull CardView selfPromotionCard, @NonNull ImageView selfPromotionClose,
      @NonNull ImageView selfPromotionInfo, @NonNull TextView selfPromotionLegalNote,
      @NonNull FragmentContainerView selfPromotionPlaceholder,
      @NonNull ConstraintLayout selfPromotionRoot) {
    this.rootView = rootView;
    this.selfPromotion = selfPromotion;
    this.selfPromotionBackground = selfPromotionBackground;
    this.selfPromotionCard = selfPromotionCard;
    this.selfPromotionClose = selfPromotionClose;
    this.selfPromotionInfo = selfPromotionInfo;
    this.selfPromotionLegalNote = selfPromotionLegalNote;
    this.selfPromotionPlaceholder = selfPromotionPlaceholder;
    this.selfPromotionRoot = selfPromotionRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPromotionBannerDynamicPlaceholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionBannerDynamicPlaceholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater use the parent to build
    // layout parameters, while attachment is left to the explicit addView below. The value passed
    // on to bind is therefore always the inflated layout, never the parent.
    View root = inflater.inflate(R.layout.self_promotion_banner_dynamic_placeholder_fragment, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionBannerDynamicPlaceholderFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException. No lookup is done for this view because it is rootView itself.
      LinearLayout selfPromotion = (LinearLayout) rootView;

      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the ID of the view that was not found.
      id = R.id.selfPromotionBackground;
      WrapContentDraweeView selfPromotionBackground = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBackground == null) {
        break missingId;
      }

      id = R.id.selfPromotionCard;
      CardView selfPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionCard == null) {
        break missingId;
      }

      id = R.id.selfPromotionClose;
      ImageView selfPromotionClose = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionClose == null) {
        break missingId;
      }

      id = R.id.selfPromotionInfo;
      ImageView selfPromotionInfo = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionInfo == null) {
        break missingId;
      }

      id = R.id.selfPromotionLegalNote;
      TextView selfPromotionLegalNote = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionLegalNote == null) {
        break missingId;
      }

      id = R.id.selfPromotionPlaceholder;
      FragmentContainerView selfPromotionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionPlaceholder == null) {
        break missingId;
      }

      id = R.id.selfPromotionRoot;
      ConstraintLayout selfPromotionRoot = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionRoot == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded, so every @NonNull field receives a
      // non-null view.
      return new SelfPromotionBannerDynamicPlaceholderFragmentBinding((LinearLayout) rootView,
          selfPromotion, selfPromotionBackground, selfPromotionCard, selfPromotionClose,
          selfPromotionInfo, selfPromotionLegalNote, selfPromotionPlaceholder, selfPromotionRoot);
    }
    // Converts the failing numeric ID to its resource name in the package:type/entry form. For
    // example, a missing close icon yields a message ending in id/selfPromotionClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
