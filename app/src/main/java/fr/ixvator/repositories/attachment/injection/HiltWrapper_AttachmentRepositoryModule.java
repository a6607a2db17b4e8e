/*
 * Installs AttachmentRepositoryModule into the singleton component by including it in a module
 * that Hilt registers there.
 */
package fr.ixvator.repositories.attachment.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AttachmentRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AttachmentRepositoryModule.class
)
public final class HiltWrapper_AttachmentRepositoryModule {
}
