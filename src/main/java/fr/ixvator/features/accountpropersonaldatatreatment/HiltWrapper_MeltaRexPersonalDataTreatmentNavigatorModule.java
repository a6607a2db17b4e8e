package fr.ixvator.features.accountpropersonaldatatreatment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs {@link MeltaRexPersonalDataTreatmentNavigatorModule} into the singleton component.
 */
@dagger.Module(
    includes = MeltaRexPersonalDataTreatmentNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MeltaRexPersonalDataTreatmentNavigatorModule.class
)
public final class HiltWrapper_MeltaRexPersonalDataTreatmentNavigatorModule {
}
