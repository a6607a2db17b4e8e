/*
 * Installs AccountPersonalDataTreatmentNavigatorModule into the SingletonComponent by including it
 * from an empty module, so its bindings live as long as the application.
 */
package fr.ixvator.features.accountpersonaldatatreatment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountPersonalDataTreatmentNavigatorModule.class
)
@dagger.Module(
    includes = AccountPersonalDataTreatmentNavigatorModule.class
)
public final class HiltWrapper_AccountPersonalDataTreatmentNavigatorModule {
}
