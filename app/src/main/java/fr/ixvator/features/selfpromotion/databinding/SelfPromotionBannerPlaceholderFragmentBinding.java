/*
 * Binds self_promotion_banner_placeholder_fragment, whose whole layout is one
 * FragmentContainerView, so the root itself is the only view exposed. inflate builds the tree and
 * calls bind. bind checks for null and casts without looking up any child, so it cannot fail on a
 * missing id.
 */
package fr.ixvator.features.selfpromotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.selfpromotion.R;

import java.util.Objects;

public final class SelfPromotionBannerPlaceholderFragmentBinding implements ViewBinding {
  /**
   * Same object as selfPromotionPlaceholder.
   */
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView selfPromotionPlaceholder;

  private SelfPromotionBannerPlaceholderFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView selfPromotionPlaceholder) {
    this.rootView = rootView;
    this.selfPromotionPlaceholder = selfPromotionPlaceholder;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPromotionBannerPlaceholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPromotionBannerPlaceholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.self_promotion_banner_placeholder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPromotionBannerPlaceholderFragmentBinding bind(@NonNull View rootView) {
    // A null argument fails here with "rootView" as the message, before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // Throws a ClassCastException when the view is not a FragmentContainerView. The root and this
    // field end up as the same object.
    FragmentContainerView selfPromotionPlaceholder = (FragmentContainerView) rootView;

    return new SelfPromotionBannerPlaceholderFragmentBinding((FragmentContainerView) rootView,
        selfPromotionPlaceholder);
  }
}
