/*
 * Hilt entry point installed in FragmentComponent that fills the injected members of a
 * SplitPaymentFormFragment when given the fragment.
 */
package fr.ixvator.features.selectpaymentmethod.ui.split;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SplitPaymentFormFragment.class
)
public interface SplitPaymentFormFragment_GeneratedInjector {
  void injectSplitPaymentFormFragment(SplitPaymentFormFragment splitPaymentFormFragment);
}
