/*
 * Gives typed access to the views of self_promotion_banner_image_fragment, whose banner holds a
 * background image, a countdown and a legal note inside a card. inflate builds the view tree and
 * passes it to bind, and bind can also be called on an existing tree. bind resolves four children
 * by id and throws, naming the first one it cannot find. As a result, a returned instance always
 * holds every view.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.fresco.WrapContentDraweeView;
import fr.ixvator.design.countdown.CountdownView;
import fr.ixvator.features.selfpromotion.R;

public final class SelfPromotionBannerImageFragmentBinding implements ViewBinding {
  /**
   * Same view as selfPromotion; getRoot returns it.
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
  public final CountdownView selfPromotionCountdown;

  @NonNull
  public final TextView selfPromotionLegalNote;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private SelfPromotionBannerImageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selfPromotion,
      @NonNull WrapContentDraweeView selfPromotionBackground,
      @NonNull CardView selfPromotionCard, @NonNull CountdownView selfPromotionCountdown,
      @NonNull TextView selfPromotionLegalNote) {
    this.rootView = rootView;
    this.selfPromotion = selfPromotion;
    this.selfPromotionBackground = selfPromotionBackground;
    this.selfPromotionCard = selfPromotionCard;
    this.selfPromotionCountdown = selfPromotionCountdown;
    this.selfPromotionLegalNote = selfPromotionLegalNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static SelfPromotionBannerImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionBannerImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params and the view is added explicitly below. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.self_promotion_banner_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionBannerImageFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The top view must be a LinearLayout, or this cast throws before any lookup runs.
      LinearLayout selfPromotion = (LinearLayout) rootView;

      // The lookup order decides which id the error reports. If the background and the countdown
      // are both absent, selfPromotionBackground is named.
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

      id = R.id.selfPromotionCountdown;
      CountdownView selfPromotionCountdown = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionCountdown == null) {
        break missingId;
      }

      id = R.id.selfPromotionLegalNote;
      TextView selfPromotionLegalNote = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionLegalNote == null) {
        break missingId;
      }

      return new SelfPromotionBannerImageFragmentBinding((LinearLayout) rootView, selfPromotion,
          selfPromotionBackground, selfPromotionCard, selfPromotionCountdown, selfPromotionLegalNote
      );
    }
    // getResourceName gives the id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
