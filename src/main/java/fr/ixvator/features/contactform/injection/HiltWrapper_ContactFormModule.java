package fr.ixvator.features.contactform.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs {@link ContactFormModule} in the {@link SingletonComponent}.
 */
@dagger.Module(
    includes = {
        ContactFormModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ContactFormModule.class)
public final class HiltWrapper_ContactFormModule {
}
