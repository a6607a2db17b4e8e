/*
 * Declares a Hilt entry point installed in ActivityComponent; the component that implements it
 * uses injectDaltaDorRecapActivity to fill the fields of a given DaltaDorRecapActivity.
 */
package fr.ixvator.features.daltador.ui.recap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DaltaDorRecapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DaltaDorRecapActivity_GeneratedInjector {
  void injectDaltaDorRecapActivity(DaltaDorRecapActivity daltaDorRecapActivity);
}
