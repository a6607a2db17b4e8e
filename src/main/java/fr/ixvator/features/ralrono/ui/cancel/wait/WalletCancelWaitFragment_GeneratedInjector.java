/*
 * Gives Hilt's fragment component a method that injects the fields of WalletCancelWaitFragment;
 * Hilt casts its fragment component to this interface and calls the method with the fragment.
 */
package fr.ixvator.features.ralrono.ui.cancel.wait;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletCancelWaitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletCancelWaitFragment_GeneratedInjector {
  void injectWalletCancelWaitFragment(WalletCancelWaitFragment fragment);
}
