/*
 * Declares the Hilt entry point that FragmentComponent implements to inject dependencies into
 * QuadeRaLocationFragmentOld, with the fragment passed as the method's one argument.
 */
package fr.ixvator.quadera.form.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaLocationFragmentOld.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuadeRaLocationFragmentOld_GeneratedInjector {
  void injectQuadeRaLocationFragmentOld(
      QuadeRaLocationFragmentOld fragmentOld);
}
