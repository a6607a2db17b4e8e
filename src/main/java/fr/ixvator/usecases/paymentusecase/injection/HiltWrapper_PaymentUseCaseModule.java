/*
 * Installs PaymentUseCaseModule into the application-wide singleton component by including it in a
 * module that carries the install target.
 */
package fr.ixvator.usecases.paymentusecase.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = PaymentUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PaymentUseCaseModule.class
)
public final class HiltWrapper_PaymentUseCaseModule {
}
