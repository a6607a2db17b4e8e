/*
 * Pulls SavedPaymentCardRepositoryModule's bindings into the singleton component by listing it as
 * an include, so those bindings are app-wide; the class declares none itself.
 */
package fr.ixvator.repositories.savedpaymentcard.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = SavedPaymentCardRepositoryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SavedPaymentCardRepositoryModule.class
)
public final class HiltWrapper_SavedPaymentCardRepositoryModule {
}
