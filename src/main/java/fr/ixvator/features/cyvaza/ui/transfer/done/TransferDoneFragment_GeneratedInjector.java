/*
 * Declares the entry point Hilt's fragment component uses to fill the injected members of a
 * TransferDoneFragment.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferDoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferDoneFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from bindings visible in the fragment component and its
   * parent components.
   */
  void injectTransferDoneFragment(TransferDoneFragment transferDoneFragment);
}
