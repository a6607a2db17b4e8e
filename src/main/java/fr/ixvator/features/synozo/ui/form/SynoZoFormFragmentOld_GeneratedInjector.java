/*
 * Hilt entry point, installed in FragmentComponent, whose single method lets that component inject
 * the dependencies declared by SynoZoFormFragmentOld into a given instance.
 */
package fr.ixvator.features.synozo.ui.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoFormFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoFormFragmentOld_GeneratedInjector {
  void injectSynoZoFormFragmentOld(
      SynoZoFormFragmentOld synoZoFormFragmentOld);
}
