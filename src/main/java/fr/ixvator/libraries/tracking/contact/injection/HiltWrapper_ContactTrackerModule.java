/*
 * Hilt wrapper module that installs ContactTrackerModule into the singleton component by including
 * it, so its bindings resolve in the application-wide component.
 */
package fr.ixvator.libraries.tracking.contact.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        ContactTrackerModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ContactTrackerModule.class
)
public final class HiltWrapper_ContactTrackerModule {
}
