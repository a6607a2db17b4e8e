/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements it, and a
 * caller casts the component to this interface to inject a given EWalletFragment.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EWalletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletFragment_GeneratedInjector {
  void injectEWalletFragment(EWalletFragment eWalletFragment);
}
