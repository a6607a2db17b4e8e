/*
 * Installs JobMultiApplyModule's bindings into the application-wide SingletonComponent by
 * including that module, and adds no bindings of its own.
 */
package fr.ixvator.features.jobmultiapply;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = JobMultiApplyModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = JobMultiApplyModule.class)
public final class HiltWrapper_JobMultiApplyModule {
}
