/*
 * Hilt entry point installed in the fragment component, which implements this interface and calls
 * injectEscrowAccountInfoDialogFragment to fill that dialog fragment's injected fields.
 */
package fr.ixvator.kyc.ui.escrow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EscrowAccountInfoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EscrowAccountInfoDialogFragment_GeneratedInjector {
  void injectEscrowAccountInfoDialogFragment(
      EscrowAccountInfoDialogFragment escrowAccountInfoDialogFragment);
}
