/*
 * Installs PhoneNumberCollectUseCaseModule into the singleton component by including it in a
 * module marked for that component.
 */
package fr.ixvator.usecases.phonenumbercollectusecase.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = PhoneNumberCollectUseCaseModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = PhoneNumberCollectUseCaseModule.class
)
public final class HiltWrapper_PhoneNumberCollectUseCaseModule {
}
