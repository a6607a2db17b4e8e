package fr.ixvator.features.daltador.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt's fragment component injects DaltaDorFragment; it lives
 * in FragmentComponent, so injection happens per fragment instance.
 */
@OriginatingElement(
    topLevelClass = DaltaDorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DaltaDorFragment_GeneratedInjector {
  void injectDaltaDorFragment(DaltaDorFragment daltaDorFragment);
}
