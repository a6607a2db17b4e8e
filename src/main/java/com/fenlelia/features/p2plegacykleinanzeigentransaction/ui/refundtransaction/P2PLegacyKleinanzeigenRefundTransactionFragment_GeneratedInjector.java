/*
 * Declares the Hilt entry point, installed in the fragment component, through which the refund
 * fragment receives its field injection. The fragment component implements the single inject
 * method.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenRefundTransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PLegacyKleinanzeigenRefundTransactionFragment_GeneratedInjector {
  void injectP2PLegacyKleinanzeigenRefundTransactionFragment(
      P2PLegacyKleinanzeigenRefundTransactionFragment p2PLegacyKleinanzeigenRefundTransactionFragment);
}
