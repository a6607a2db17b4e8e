package fr.ixvator.features.daltador.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent used to inject DaltaDorErrorFragment, once per fragment
 * instance.
 */
@OriginatingElement(
    topLevelClass = DaltaDorErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DaltaDorErrorFragment_GeneratedInjector {
  void injectDaltaDorErrorFragment(DaltaDorErrorFragment daltaDorErrorFragment);
}
