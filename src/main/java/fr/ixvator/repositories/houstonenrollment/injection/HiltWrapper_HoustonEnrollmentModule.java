/*
 * Puts the bindings declared in HoustonEnrollmentModule into Hilt's singleton component, making
 * them available application-wide; the class is empty.
 */
package fr.ixvator.repositories.houstonenrollment.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = HoustonEnrollmentModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = HoustonEnrollmentModule.class
)
public final class HiltWrapper_HoustonEnrollmentModule {
}
