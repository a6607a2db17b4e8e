/*
 * Binds the dynamic banner layout, a ConstraintLayout with countdown, CTA, image and text widgets
 * plus up to three guidelines. Both inflate overloads route through bind, which checks the four
 * widgets in field order and throws with the resource name of the first one missing. The
 * guidelines are looked up but never checked, so a layout that lacks any of them still binds and
 * leaves that field null.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.countdown.CountdownView;
import fr.ixvator.features.selfpromotion.R;
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCta;
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionImage;
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionTextView;

/**
 * A view binding class for view self_promotion_banner_dynamic_fragment.xml.
 * <p>
 * This is auto generated, and deals with view inflation and removing the need for findViewById.
 */
public final class SelfPromotionBannerDynamicFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countdownWidget;

  @NonNull
  public final SelfPromotionCta ctaWidget;

  /**
   * Nullable because bind accepts a layout without this guideline, so callers must check it before
   * use; the same holds for the other two guidelines.
   */
  @Nullable
  public final Guideline firstQuarterGuideline;

  @NonNull
  public final SelfPromotionImage imageWidget;

  @Nullable
  public final Guideline secondThirdGuideline;

  @NonNull
  public final SelfPromotionTextView textWidget;

  @Nullable
  public final Guideline thirdQuarterGuideline;

  private SelfPromotionBannerDynamicFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countdownWidget, @NonNull SelfPromotionCta ctaWidget,
      @Nullable Guideline firstQuarterGuideline, @NonNull SelfPromotionImage imageWidget,
      @Nullable Guideline secondThirdGuideline, @NonNull SelfPromotionTextView textWidget,
      @Nullable Guideline thirdQuarterGuideline) {
    this.rootView = rootView;
    this.countdownWidget = countdownWidget;
    this.ctaWidget = ctaWidget;
    this.firstQuarterGuideline = firstQuarterGuideline;
    this.imageWidget = imageWidget;
    this.secondThirdGuideline = secondThirdGuideline;
    this.textWidget = textWidget;
    this.thirdQuarterGuideline = thirdQuarterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPromotionBannerDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionBannerDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.self_promotion_banner_dynamic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionBannerDynamicFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The required lookups run in the order countdown, CTA, image, text. For example, if both
      // the CTA and the text widget are missing, the message names ctaWidget.
      id = R.id.countdownWidget;
      CountdownView countdownWidget = ViewBindings.findChildViewById(rootView, id);
      if (countdownWidget == null) {
        break missingId;
      }

      id = R.id.ctaWidget;
      SelfPromotionCta ctaWidget = ViewBindings.findChildViewById(rootView, id);
      if (ctaWidget == null) {
        break missingId;
      }

      // The ID is passed directly rather than through id, so a missing guideline neither breaks
      // out nor changes which ID an error would report.
      Guideline firstQuarterGuideline = ViewBindings.findChildViewById(rootView, R.id.first_quarter_guideline);

      id = R.id.imageWidget;
      SelfPromotionImage imageWidget = ViewBindings.findChildViewById(rootView, id);
      if (imageWidget == null) {
        break missingId;
      }

      Guideline secondThirdGuideline = ViewBindings.findChildViewById(rootView, R.id.second_third_guideline);

      id = R.id.textWidget;
      SelfPromotionTextView textWidget = ViewBindings.findChildViewById(rootView, id);
      if (textWidget == null) {
        break missingId;
      }

      Guideline thirdQuarterGuideline = ViewBindings.findChildViewById(rootView, R.id.third_quarter_guideline);

      // All four widgets are non-null here, while each guideline may still be null.
      return new SelfPromotionBannerDynamicFragmentBinding((ConstraintLayout) rootView,
          countdownWidget, ctaWidget, firstQuarterGuideline, imageWidget, secondThirdGuideline,
          textWidget, thirdQuarterGuideline);
    }
    // Only reached through a break, when id holds the last required ID assigned, which is the one
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
