/*
 * Hilt entry point in the fragment component; its implementation calls injectAutoKycDoneFragment
 * to fill the injected fields of an AutoKycDoneFragment instance.
 */
package fr.ixvator.kyc.ui.auto.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoKycDoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoKycDoneFragment_GeneratedInjector {
  void injectAutoKycDoneFragment(AutoKycDoneFragment autoKycDoneFragment);
}
