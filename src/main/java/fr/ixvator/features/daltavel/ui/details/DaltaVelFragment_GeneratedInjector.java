package fr.ixvator.features.daltavel.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects the fields of
 * DaltaVelFragment; installed in FragmentComponent, so it runs once per fragment instance.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DaltaVelFragment.class
)
public interface DaltaVelFragment_GeneratedInjector {
  void injectDaltaVelFragment(DaltaVelFragment daltaVelFragment);
}
