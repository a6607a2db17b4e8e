/*
 * Declares the Hilt entry point installed in the FragmentComponent. injectQuadeRaTitleFragment
 * fills a QuadeRaTitleFragment's injected members from that component.
 */
package fr.ixvator.quadera.form.title;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaTitleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuadeRaTitleFragment_GeneratedInjector {
  void injectQuadeRaTitleFragment(
      QuadeRaTitleFragment quadeRaTitleFragment);
}
