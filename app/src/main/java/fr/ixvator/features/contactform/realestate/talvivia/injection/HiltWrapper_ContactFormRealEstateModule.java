/*
 * Installs ContactFormRealEstateModule in Hilt's SingletonComponent through an empty wrapper, so
 * that module's bindings resolve from the application-wide component.
 */
package fr.ixvator.features.contactform.realestate.talvivia.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        ContactFormRealEstateModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ContactFormRealEstateModule.class
)
public final class HiltWrapper_ContactFormRealEstateModule {
}
