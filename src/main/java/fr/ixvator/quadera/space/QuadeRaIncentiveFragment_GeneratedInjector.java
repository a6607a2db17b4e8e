/*
 * Declares how the fragment component injects QuadeRaIncentiveFragment: the container calls this
 * one method with the fragment to set its injected members.
 */
package fr.ixvator.quadera.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaIncentiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuadeRaIncentiveFragment_GeneratedInjector {
  void injectQuadeRaIncentiveFragment(
      QuadeRaIncentiveFragment quadeRaIncentiveFragment);
}
