/*
 * Declares the method that Hilt's fragment component implements to inject dependencies into a
 * WalletCancelConfirmationFragment; calling it fills that fragment's injected members from the
 * component.
 */
package fr.ixvator.features.ralrono.ui.cancel.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletCancelConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletCancelConfirmationFragment_GeneratedInjector {
  void injectWalletCancelConfirmationFragment(
      WalletCancelConfirmationFragment walletCancelConfirmationFragment);
}
