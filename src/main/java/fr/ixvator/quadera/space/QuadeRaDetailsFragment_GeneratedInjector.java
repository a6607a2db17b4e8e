/*
 * Fragment-component entry point through which QuadeRaDetailsFragment gets its dependencies; the
 * container passes in the fragment itself and sets its injected members.
 */
package fr.ixvator.quadera.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuadeRaDetailsFragment_GeneratedInjector {
  void injectQuadeRaDetailsFragment(
      QuadeRaDetailsFragment quadeRaDetailsFragment);
}
