/*
 * Binds the CTA fragment layout, a ConstraintLayout that holds a ViewStub rather than an already
 * built button. Inflating or binding yields the stub, which can later be inflated to create the
 * actual CTA view. bind throws with the stub's resource name if the stub is not found in the
 * layout.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.selfpromotion.R;

/**
 * A view binding class for view self_promotion_cta_fragment.xml.
 * <p>
 * This is auto generated, and deals with view inflation and removing the need for findViewById.
 */
public final class SelfPromotionCtaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Once ViewStub.inflate runs, the stub removes itself from the hierarchy and is replaced by the
   * inflated view. This field keeps pointing at the detached stub, so after inflation use the view
   * returned by inflate instead.
   */
  @NonNull
  public final ViewStub selfPromotionCta;

  private SelfPromotionCtaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub selfPromotionCta) {
    this.rootView = rootView;
    this.selfPromotionCta = selfPromotionCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPromotionCtaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionCtaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout parameters. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.self_promotion_cta_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionCtaFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only one required ID is checked, so a failure message always names selfPromotionCta.
      id = R.id.selfPromotionCta;
      ViewStub selfPromotionCta = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionCta == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelfPromotionCtaFragmentBinding((ConstraintLayout) rootView, selfPromotionCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
