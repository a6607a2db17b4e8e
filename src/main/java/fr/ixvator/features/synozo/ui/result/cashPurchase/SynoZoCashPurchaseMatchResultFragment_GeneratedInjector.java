/*
 * Entry point in the fragment component through which the component injects members into
 * SynoZoCashPurchaseMatchResultFragment.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoCashPurchaseMatchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoCashPurchaseMatchResultFragment_GeneratedInjector {
  /**
   * The component calls this with the fragment instance to fill in the members the fragment
   * declares for injection.
   */
  void injectSynoZoCashPurchaseMatchResultFragment(
      SynoZoCashPurchaseMatchResultFragment synoZoCashPurchaseMatchResultFragment);
}
