package fr.ixvator.repositories.landingpage.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * This generated class provides access to @InstallIn members for this annotated Dagger module.
 */
@dagger.Module(
    includes = LandingPageRepositoryModule.class
)
@OriginatingElement(
    topLevelClass = LandingPageRepositoryModule.class
)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_LandingPageRepositoryModule {
}
