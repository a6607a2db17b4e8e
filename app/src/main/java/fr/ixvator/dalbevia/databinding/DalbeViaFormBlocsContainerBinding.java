/*
 * Binds the layout R.layout.p2p_direct_payment_form_blocs_container to a typed holder whose root
 * is a ConstraintLayout and which exposes seven FrameLayout children as fields. Callers either
 * inflate, which builds the view tree and then delegates to bind, or call bind directly on a view
 * that is already inflated. Both paths end in the private constructor, so every field is set once
 * and is never null. bind looks each child up in a fixed order, and on the first one not found it
 * throws a NullPointerException naming that view's resource instead of returning a partial object.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.dalbevia.R;

public final class DalbeViaFormBlocsContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven container fields are public and final, so they are read directly rather than through
   * getters; each refers to a view inside the root's tree that bind has found by id.
   */
  @NonNull
  public final FrameLayout dalbeViaAdSummaryContainer;

  @NonNull
  public final FrameLayout dalbeViaAddressPickerContainer;

  @NonNull
  public final FrameLayout dalbeViaAwarenessBannerContainer;

  @NonNull
  public final FrameLayout dalbeViaCustomShippingContainer;

  @NonNull
  public final FrameLayout dalbeViaFaceToFaceNextStepsContainer;

  @NonNull
  public final FrameLayout dalbeViaFullDeliveryAddressShippingContainer;

  @NonNull
  public final FrameLayout dalbeViaPersonalInfosContainer;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private DalbeViaFormBlocsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dalbeViaAdSummaryContainer,
      @NonNull FrameLayout dalbeViaAddressPickerContainer,
      @NonNull FrameLayout dalbeViaAwarenessBannerContainer,
      @NonNull FrameLayout dalbeViaCustomShippingContainer,
      @NonNull FrameLayout dalbeViaFaceToFaceNextStepsContainer,
      @NonNull FrameLayout dalbeViaFullDeliveryAddressShippingContainer,
      @NonNull FrameLayout dalbeViaPersonalInfosContainer) {
    this.rootView = rootView;
    this.dalbeViaAdSummaryContainer = dalbeViaAdSummaryContainer;
    this.dalbeViaAddressPickerContainer = dalbeViaAddressPickerContainer;
    this.dalbeViaAwarenessBannerContainer = dalbeViaAwarenessBannerContainer;
    this.dalbeViaCustomShippingContainer = dalbeViaCustomShippingContainer;
    this.dalbeViaFaceToFaceNextStepsContainer = dalbeViaFaceToFaceNextStepsContainer;
    this.dalbeViaFullDeliveryAddressShippingContainer = dalbeViaFullDeliveryAddressShippingContainer;
    this.dalbeViaPersonalInfosContainer = dalbeViaPersonalInfosContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaFormBlocsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaFormBlocsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so the root gets layout params suited to it, and attaching is done separately
    // below, so the view handed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.p2p_direct_payment_form_blocs_container, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaFormBlocsContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break out to the single throw below while id still
    // holds the ID being searched; a full pass returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if the first two
      // are found but the awareness banner container is not, id is
      // R.id.dalbeViaAwarenessBannerContainer, the error names that view, and the later four are
      // never checked.
      id = R.id.dalbeViaAdSummaryContainer;
      FrameLayout dalbeViaAdSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaAdSummaryContainer == null) {
        break missingId;
      }

      id = R.id.dalbeViaAddressPickerContainer;
      FrameLayout dalbeViaAddressPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaAddressPickerContainer == null) {
        break missingId;
      }

      id = R.id.dalbeViaAwarenessBannerContainer;
      FrameLayout dalbeViaAwarenessBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaAwarenessBannerContainer == null) {
        break missingId;
      }

      id = R.id.dalbeViaCustomShippingContainer;
      FrameLayout dalbeViaCustomShippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaCustomShippingContainer == null) {
        break missingId;
      }

      id = R.id.dalbeViaFaceToFaceNextStepsContainer;
      FrameLayout dalbeViaFaceToFaceNextStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFaceToFaceNextStepsContainer == null) {
        break missingId;
      }

      id = R.id.dalbeViaFullDeliveryAddressShippingContainer;
      FrameLayout dalbeViaFullDeliveryAddressShippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFullDeliveryAddressShippingContainer == null) {
        break missingId;
      }

      id = R.id.dalbeViaPersonalInfosContainer;
      FrameLayout dalbeViaPersonalInfosContainer = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaPersonalInfosContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DalbeViaFormBlocsContainerBinding((ConstraintLayout) rootView,
          dalbeViaAdSummaryContainer, dalbeViaAddressPickerContainer,
          dalbeViaAwarenessBannerContainer, dalbeViaCustomShippingContainer,
          dalbeViaFaceToFaceNextStepsContainer,
          dalbeViaFullDeliveryAddressShippingContainer,
          dalbeViaPersonalInfosContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
