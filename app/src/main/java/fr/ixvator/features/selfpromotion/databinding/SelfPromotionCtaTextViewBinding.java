/*
 * Binds the text-style CTA layout, where the single BrikkeButton is the layout root, so getRoot
 * and selfPromotionCta return the same button. Creation flows from inflate through bind, which
 * rejects null and then casts.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.selfpromotion.R;

/**
 * A view binding class for view self_promotion_cta_text_view.xml.
 * <p>
 * This is auto generated, and deals with view inflation and removing the need for findViewById.
 */
public final class SelfPromotionCtaTextViewBinding implements ViewBinding {
  @NonNull
  private final BrikkeButton rootView;

  @NonNull
  public final BrikkeButton selfPromotionCta;

  private SelfPromotionCtaTextViewBinding(@NonNull BrikkeButton rootView,
      @NonNull BrikkeButton selfPromotionCta) {
    this.rootView = rootView;
    this.selfPromotionCta = selfPromotionCta;
  }

  @Override
  @NonNull
  public BrikkeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPromotionCtaTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionCtaTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only through addView, so the view passed to bind
    // is the inflated button and never the parent.
    View root = inflater.inflate(R.layout.self_promotion_cta_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionCtaTextViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so the null check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of this layout is some other view type.
    BrikkeButton selfPromotionCta = (BrikkeButton) rootView;

    return new SelfPromotionCtaTextViewBinding((BrikkeButton) rootView, selfPromotionCta);
  }
}
