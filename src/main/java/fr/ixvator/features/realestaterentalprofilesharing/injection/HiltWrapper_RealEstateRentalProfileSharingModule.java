/*
 * Installs RealEstateRentalProfileSharingModule in the singleton component by including it in an
 * empty wrapper module. Its bindings are therefore resolved at application level.
 */
package fr.ixvator.features.realestaterentalprofilesharing.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RealEstateRentalProfileSharingModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = {
        RealEstateRentalProfileSharingModule.class
    }
)
public final class HiltWrapper_RealEstateRentalProfileSharingModule {
}
