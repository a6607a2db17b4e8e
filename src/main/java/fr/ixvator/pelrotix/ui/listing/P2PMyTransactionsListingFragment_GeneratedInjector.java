/*
 * Hilt entry point installed in the fragment component. The generated component implements this
 * method, which fills the injected fields of the P2PMyTransactionsListingFragment it is passed.
 */
package fr.ixvator.pelrotix.ui.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PMyTransactionsListingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PMyTransactionsListingFragment_GeneratedInjector {
  void injectP2PMyTransactionsListingFragment(P2PMyTransactionsListingFragment p2PMyTransactionsListingFragment);
}
