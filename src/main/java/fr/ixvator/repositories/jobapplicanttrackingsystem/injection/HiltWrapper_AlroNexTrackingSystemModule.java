package fr.ixvator.repositories.jobapplicanttrackingsystem.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * This generated class provides access to @InstallIn members for this annotated Dagger module.
 */
@dagger.Module(
    includes = AlroNexTrackingSystemModule.class
)
@OriginatingElement(
    topLevelClass = AlroNexTrackingSystemModule.class
)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_AlroNexTrackingSystemModule {
}
