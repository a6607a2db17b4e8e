/*
 * Hilt entry point installed in the fragment component. The generated component implements the
 * single method, which receives a QuadeRaQualificationFragmentOld instance and fills in that
 * fragment's injected members.
 */
package fr.ixvator.quadera.form.qualification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuadeRaQualificationFragmentOld.class
)
@GeneratedEntryPoint
public interface QuadeRaQualificationFragmentOld_GeneratedInjector {
  void injectQuadeRaQualificationFragmentOld(
      QuadeRaQualificationFragmentOld quadeRaQualificationFragmentOld);
}
