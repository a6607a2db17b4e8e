/*
 * Includes ProfileSummaryModule and installs it in the singleton component, so its bindings live
 * as long as the application component.
 */
package com.fenlelia.domains.profilesummaryusecase.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = ProfileSummaryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ProfileSummaryModule.class
)
public final class HiltWrapper_ProfileSummaryModule {
}
