package fr.ixvator.repositories.payment.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * {@link fr.ixvator.repositories.payment.injection.PaymentRepositoryModule}'s Hilt wrapper module
 */
@dagger.Module(
    includes = PaymentRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PaymentRepositoryModule.class
)
public final class HiltWrapper_PaymentRepositoryModule {
}
