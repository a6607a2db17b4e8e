/*
 * Registers the bindings declared in WalletModule with Dagger Hilt's application-wide singleton
 * component, by including that module unchanged.
 */
package fr.ixvator.domains.wallet.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@SuppressWarnings("ALL")
@Module(
    includes = WalletModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WalletModule.class
)
public final class HiltWrapper_WalletModule {
}
