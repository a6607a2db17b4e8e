/*
 * Declares an entry point, installed in Hilt's fragment component, through which that component
 * performs field injection into a KycPendingPayoutModalFragment instance.
 */
package fr.ixvator.features.cyvaza.ui.payout.kycpending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycPendingPayoutModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KycPendingPayoutModalFragment_GeneratedInjector {
  void injectKycPendingPayoutModalFragment(
      KycPendingPayoutModalFragment kycPendingPayoutModalFragment);
}
