/*
 * Declares the method that Hilt's fragment component implements to inject dependencies into a
 * WalletCancelRequestFragment; calling it fills that fragment's injected members.
 */
package fr.ixvator.features.ralrono.ui.cancel.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletCancelRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletCancelRequestFragment_GeneratedInjector {
  void injectWalletCancelRequestFragment(WalletCancelRequestFragment walletCancelRequestFragment);
}
