/*
 * Entry point installed in the fragment component; its single method injects
 * QuadeRaErrorFragment's dependencies into the given fragment.
 */
package fr.ixvator.quadera.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuadeRaErrorFragment_GeneratedInjector {
  void injectQuadeRaErrorFragment(
      QuadeRaErrorFragment quadeRaErrorFragment);
}
