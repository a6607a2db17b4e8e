/*
 * Declares the Hilt entry point installed in the ActivityComponent.
 * injectJobProfileModificationActivityOld fills the injected members of a
 * JobProfileModificationActivityOld from that component.
 */
package fr.ixvator.quadera.modification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobProfileModificationActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobProfileModificationActivityOld_GeneratedInjector {
  void injectJobProfileModificationActivityOld(
      JobProfileModificationActivityOld jobProfileModificationActivityOld);
}
