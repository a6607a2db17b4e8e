/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of a DallaNoActivity instance.
 */
package fr.ixvator.features.dallano;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DallaNoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DallaNoActivity_GeneratedInjector {
  void injectDallaNoActivity(DallaNoActivity dallaNoActivity);
}
