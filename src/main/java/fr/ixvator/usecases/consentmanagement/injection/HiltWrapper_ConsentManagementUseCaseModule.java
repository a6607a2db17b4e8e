/*
 * Installs the bindings of ConsentManagementUseCaseModule in SingletonComponent by inclusion; the
 * empty body adds no bindings of its own.
 */
package fr.ixvator.usecases.consentmanagement.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ConsentManagementUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ConsentManagementUseCaseModule.class
)
public final class HiltWrapper_ConsentManagementUseCaseModule {
}
