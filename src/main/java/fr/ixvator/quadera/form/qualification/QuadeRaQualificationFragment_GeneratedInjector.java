/*
 * Declares the Hilt entry point that the FragmentComponent implements. Its inject method fills the
 * injected members of a QuadeRaQualificationFragment from that component's bindings.
 */
package fr.ixvator.quadera.form.qualification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaQualificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuadeRaQualificationFragment_GeneratedInjector {
  void injectQuadeRaQualificationFragment(
      QuadeRaQualificationFragment quadeRaQualificationFragment);
}
