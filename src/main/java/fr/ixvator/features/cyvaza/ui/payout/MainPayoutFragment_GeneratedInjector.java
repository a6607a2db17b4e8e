/*
 * Declares the injection method that FragmentComponent implements to fill MainPayoutFragment's
 * injected members when the fragment is attached.
 */
package fr.ixvator.features.cyvaza.ui.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainPayoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainPayoutFragment_GeneratedInjector {
  void injectMainPayoutFragment(MainPayoutFragment mainPayoutFragment);
}
