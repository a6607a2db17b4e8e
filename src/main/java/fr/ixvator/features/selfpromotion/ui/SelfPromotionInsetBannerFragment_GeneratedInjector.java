/*
 * Declares the method through which FragmentComponent injects a SelfPromotionInsetBannerFragment.
 * Because it is installed in that component, the component implements this interface.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement links this interface to SelfPromotionInsetBannerFragment, the class it
 * serves.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelfPromotionInsetBannerFragment.class
)
@GeneratedEntryPoint
public interface SelfPromotionInsetBannerFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link fr.ixvator.features.selfpromotion.ui.SelfPromotionInsetBannerFragment
   * SelfPromotionInsetBannerFragment}.
   */
  void injectSelfPromotionInsetBannerFragment(SelfPromotionInsetBannerFragment fragment);
}
