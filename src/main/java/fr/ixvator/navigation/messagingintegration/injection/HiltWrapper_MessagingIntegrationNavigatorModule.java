/*
 * This empty module adds the bindings of MessagingIntegrationNavigatorModule to Hilt's
 * application-wide SingletonComponent through its includes list.
 */
package fr.ixvator.navigation.messagingintegration.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = MessagingIntegrationNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MessagingIntegrationNavigatorModule.class
)
public final class HiltWrapper_MessagingIntegrationNavigatorModule {
}
