package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.selfpromotion.R;

/**
 * A view binding class for view self_promotion_cta.xml.
 * <p>
 * This is auto generated, and deals with view inflation and removing the need for findViewById.
 */
public final class SelfPromotionCtaBinding implements ViewBinding {
  /**
   * Held as plain View because this layout's root is the parent passed to inflate, not a view of
   * its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BrikkeButton selfPromotionCta;

  private SelfPromotionCtaBinding(@NonNull View rootView, @NonNull BrikkeButton selfPromotionCta) {
    this.rootView = rootView;
    this.selfPromotionCta = selfPromotionCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This layout is merged into parent, so a parent is required and the binding's root is parent
   * itself.
   */
  @NonNull
  public static SelfPromotionCtaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's children straight to parent.
    inflater.inflate(R.layout.self_promotion_cta, parent);
    return bind(parent);
  }

  /**
   * rootView must be the parent the layout was merged into, since the button is searched among its
   * children.
   */
  @NonNull
  public static SelfPromotionCtaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.selfPromotionCta;
      BrikkeButton selfPromotionCta = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionCta == null) {
        break missingId;
      }

      return new SelfPromotionCtaBinding(rootView, selfPromotionCta);
    }
    // Reached only when the button was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
