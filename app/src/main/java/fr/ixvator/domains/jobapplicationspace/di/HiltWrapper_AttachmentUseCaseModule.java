/*
 * Wraps AttachmentUseCaseModule in a module installed in SingletonComponent, so its bindings
 * become available in the application-wide Hilt component.
 */
package fr.ixvator.domains.jobapplicationspace.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        AttachmentUseCaseModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AttachmentUseCaseModule.class
)
public final class HiltWrapper_AttachmentUseCaseModule {
}
