/*
 * Installs MessagingModule into SingletonComponent by including it from an otherwise empty module,
 * so its bindings belong to the application-level component.
 */
package fr.ixvator.libraries.messaging.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = MessagingModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MessagingModule.class
)
public final class HiltWrapper_MessagingModule {
}
