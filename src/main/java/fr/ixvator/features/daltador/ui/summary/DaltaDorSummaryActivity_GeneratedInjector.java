/*
 * Declares the Hilt entry point, installed in the activity component, whose method writes the
 * injected fields of an existing DaltaDorSummaryActivity.
 */
package fr.ixvator.features.daltador.ui.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DaltaDorSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DaltaDorSummaryActivity_GeneratedInjector {
  void injectDaltaDorSummaryActivity(
      DaltaDorSummaryActivity daltaDorSummaryActivity);
}
