/*
 * Installs MessagingModule into the application-wide SingletonComponent by including it from this
 * empty Hilt module.
 */
package fr.ixvator.features.messaging.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MessagingModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = MessagingModule.class
)
public final class HiltWrapper_MessagingModule {
}
