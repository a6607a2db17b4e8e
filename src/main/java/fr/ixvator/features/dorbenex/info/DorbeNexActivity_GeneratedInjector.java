/*
 * Declares the entry point that Hilt's activity component implements to inject fields into the
 * DorbeNexActivity passed to injectDorbeNexActivity.
 */
package fr.ixvator.features.dorbenex.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorbeNexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DorbeNexActivity_GeneratedInjector {
  void injectDorbeNexActivity(DorbeNexActivity activity);
}
