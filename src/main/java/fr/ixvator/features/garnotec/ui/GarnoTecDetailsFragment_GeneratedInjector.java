/*
 * Hilt entry point installed in FragmentComponent; its single method injects the component's
 * dependencies into a GarnoTecDetailsFragment instance.
 */
package fr.ixvator.features.garnotec.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GarnoTecDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GarnoTecDetailsFragment_GeneratedInjector {
  void injectGarnoTecDetailsFragment(GarnoTecDetailsFragment fragment);
}
