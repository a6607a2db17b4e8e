/*
 * Pulls JobApplicationModule's bindings into Hilt's SingletonComponent by including it in a module
 * installed there, so they serve the whole app.
 */
package com.fenlelia.features.jobcandidatespace.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        JobApplicationModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = JobApplicationModule.class
)
public final class HiltWrapper_JobApplicationModule {
}
