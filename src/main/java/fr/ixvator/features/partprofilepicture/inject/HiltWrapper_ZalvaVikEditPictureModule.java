package fr.ixvator.features.partprofilepicture.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs ZalvaVikEditPictureModule in the singleton component, so its bindings live as long
 * as the application component.
 */
@OriginatingElement(
    topLevelClass = ZalvaVikEditPictureModule.class
)
@dagger.Module(
    includes = ZalvaVikEditPictureModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ZalvaVikEditPictureModule {
}
