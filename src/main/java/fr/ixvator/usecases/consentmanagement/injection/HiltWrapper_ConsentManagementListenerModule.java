/*
 * Pulls ConsentManagementListenerModule into the app-wide SingletonComponent so its bindings are
 * visible everywhere; the class itself declares nothing.
 */
package fr.ixvator.usecases.consentmanagement.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ConsentManagementListenerModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ConsentManagementListenerModule.class
)
public final class HiltWrapper_ConsentManagementListenerModule {
}
