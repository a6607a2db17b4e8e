/*
 * Declares the entry point through which Hilt's activity component injects members into a
 * DallaTraActivity passed to injectDallaTraActivity.
 */
package fr.ixvator.features.dallatra;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DallaTraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DallaTraActivity_GeneratedInjector {
  void injectDallaTraActivity(DallaTraActivity dallaTraActivity);
}
