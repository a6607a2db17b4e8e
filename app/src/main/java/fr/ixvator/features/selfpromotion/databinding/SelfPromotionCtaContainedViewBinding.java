/*
 * Binds a layout whose root element is itself the BrikkeButton, so no child lookup is needed. bind
 * casts the given view and stores the same object as both rootView and selfPromotionCta. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then call bind.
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
 * A view binding class for view self_promotion_cta_contained_view.xml.
 * <p>
 * This is auto generated, and deals with view inflation and removing the need for findViewById.
 */
public final class SelfPromotionCtaContainedViewBinding implements ViewBinding {
  @NonNull
  private final BrikkeButton rootView;

  @NonNull
  public final BrikkeButton selfPromotionCta;

  private SelfPromotionCtaContainedViewBinding(@NonNull BrikkeButton rootView,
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
  public static SelfPromotionCtaContainedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionCtaContainedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_promotion_cta_contained_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionCtaContainedViewBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-ID path used by other bindings, since
    // nothing is looked up here that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a BrikkeButton, so the field and the root
    // always refer to one instance.
    BrikkeButton selfPromotionCta = (BrikkeButton) rootView;

    return new SelfPromotionCtaContainedViewBinding((BrikkeButton) rootView, selfPromotionCta);
  }
}
