/*
 * Binds the outlined CTA layout, whose root is the BrikkeButton itself. bind casts that root and
 * uses it for both fields, and the inflate overloads reach bind after inflating and optionally
 * attaching to a parent.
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
 * A view binding class for view self_promotion_cta_outlined_view.xml.
 * <p>
 * This is auto generated, and deals with view inflation and removing the need for findViewById.
 */
public final class SelfPromotionCtaOutlinedViewBinding implements ViewBinding {
  @NonNull
  private final BrikkeButton rootView;

  @NonNull
  public final BrikkeButton selfPromotionCta;

  private SelfPromotionCtaOutlinedViewBinding(@NonNull BrikkeButton rootView,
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
  public static SelfPromotionCtaOutlinedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionCtaOutlinedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent would throw at addView, so a true attachToParent requires a
    // parent.
    View root = inflater.inflate(R.layout.self_promotion_cta_outlined_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionCtaOutlinedViewBinding bind(@NonNull View rootView) {
    // Null is rejected up front because casting null succeeds and would otherwise leave both
    // @NonNull fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    BrikkeButton selfPromotionCta = (BrikkeButton) rootView;

    return new SelfPromotionCtaOutlinedViewBinding((BrikkeButton) rootView, selfPromotionCta);
  }
}
