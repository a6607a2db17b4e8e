/*
 * Adds the bindings of MessagingPlaceholderModule to the application-wide SingletonComponent by
 * including that module in a module installed there.
 */
package fr.ixvator.features.messagingplaceholder.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
  includes = MessagingPlaceholderModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
  topLevelClass = MessagingPlaceholderModule.class
)
public final class HiltWrapper_MessagingPlaceholderModule {
}
