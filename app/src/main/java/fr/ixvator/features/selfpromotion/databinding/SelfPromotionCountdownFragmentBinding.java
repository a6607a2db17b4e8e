/*
 * Binds the countdown layout, a ConstraintLayout root holding a CountdownView and its label
 * TextView. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing view to bind. Both paths go through bind, which looks up the countdown first and then
 * the label, and throws with the resource name of the first one missing.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.countdown.CountdownView;
import fr.ixvator.features.selfpromotion.R;

/**
 * A view binding class for view self_promotion_countdown_fragment.xml.
 * <p>
 * This is auto generated, and deals with view inflation and removing the need for findViewById.
 */
public final class SelfPromotionCountdownFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView selfPromotionCountdown;

  @NonNull
  public final TextView selfPromotionCountdownLabel;

  private SelfPromotionCountdownFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView selfPromotionCountdown, @NonNull TextView selfPromotionCountdownLabel) {
    this.rootView = rootView;
    this.selfPromotionCountdown = selfPromotionCountdown;
    this.selfPromotionCountdownLabel = selfPromotionCountdownLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPromotionCountdownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionCountdownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens below through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.self_promotion_countdown_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionCountdownFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup writes id first, so the NullPointerException after the block names whichever
      // child was absent. If both children are missing, the countdown is named.
      id = R.id.selfPromotionCountdown;
      CountdownView selfPromotionCountdown = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionCountdown == null) {
        break missingId;
      }

      id = R.id.selfPromotionCountdownLabel;
      TextView selfPromotionCountdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionCountdownLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelfPromotionCountdownFragmentBinding((ConstraintLayout) rootView,
          selfPromotionCountdown, selfPromotionCountdownLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
