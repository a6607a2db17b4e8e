/*
 * Pulls RegionDeptRepositoryModule's bindings into the singleton component by listing it as an
 * include; the class itself declares no bindings.
 */
package fr.ixvator.repositories.regiondept.inject;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = RegionDeptRepositoryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RegionDeptRepositoryModule.class
)
public final class HiltWrapper_RegionDeptRepositoryModule {
}
