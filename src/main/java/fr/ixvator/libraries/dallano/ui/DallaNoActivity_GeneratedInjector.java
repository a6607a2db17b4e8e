/*
 * Declares the member that ActivityComponent implements to perform field injection into a given
 * DallaNoActivity instance.
 */
package fr.ixvator.libraries.dallano.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DallaNoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DallaNoActivity_GeneratedInjector {
  void injectDallaNoActivity(DallaNoActivity dallaNoActivity);
}
