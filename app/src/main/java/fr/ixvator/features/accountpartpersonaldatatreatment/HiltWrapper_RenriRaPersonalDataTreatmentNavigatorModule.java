/*
 * Hilt module installed in the singleton component that does nothing but include
 * RenriRaPersonalDataTreatmentNavigatorModule, so that module's bindings are visible app-wide.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(

    includes = {

      RenriRaPersonalDataTreatmentNavigatorModule.class


    }

)
@OriginatingElement(

    topLevelClass = RenriRaPersonalDataTreatmentNavigatorModule.class

)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_RenriRaPersonalDataTreatmentNavigatorModule {
}
