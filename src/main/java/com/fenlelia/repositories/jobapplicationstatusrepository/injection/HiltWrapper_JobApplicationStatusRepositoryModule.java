/*
 * Adds JobApplicationStatusRepositoryModule to Hilt's SingletonComponent by listing it in
 * includes, so its bindings, such as the ApiService provider, become available application-wide.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        JobApplicationStatusRepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = JobApplicationStatusRepositoryModule.class
)
public final class HiltWrapper_JobApplicationStatusRepositoryModule {
}
