/*
 * Gives Hilt's fragment component a method that injects the fields of WalletCancelSuccessFragment;
 * Hilt casts its fragment component to this interface and calls the method to inject the fragment.
 */
package fr.ixvator.features.ralrono.ui.cancel.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletCancelSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletCancelSuccessFragment_GeneratedInjector {
  void injectWalletCancelSuccessFragment(WalletCancelSuccessFragment fragment);
}
