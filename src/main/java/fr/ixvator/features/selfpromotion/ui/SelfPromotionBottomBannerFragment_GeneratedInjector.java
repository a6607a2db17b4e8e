/*
 * Declares the method through which FragmentComponent injects a SelfPromotionBottomBannerFragment.
 * Because it is installed in that component, the component implements this interface.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement links this interface to SelfPromotionBottomBannerFragment, the class it
 * serves.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelfPromotionBottomBannerFragment.class
)
@GeneratedEntryPoint
public interface SelfPromotionBottomBannerFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link fr.ixvator.features.selfpromotion.ui.SelfPromotionBottomBannerFragment
   * SelfPromotionBottomBannerFragment}.
   */
  void injectSelfPromotionBottomBannerFragment(SelfPromotionBottomBannerFragment fragment);
}
