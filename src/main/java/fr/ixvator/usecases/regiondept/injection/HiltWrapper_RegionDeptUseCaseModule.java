/*
 * Includes RegionDeptUseCaseModule from a Hilt-processed wrapper so its bindings are installed in
 * the application-wide singleton component, adding none of its own.
 */
package fr.ixvator.usecases.regiondept.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = RegionDeptUseCaseModule.class)
@InstallIn(SingletonComponent.class)
@dagger.Module(includes = RegionDeptUseCaseModule.class)
public final class HiltWrapper_RegionDeptUseCaseModule {
}
