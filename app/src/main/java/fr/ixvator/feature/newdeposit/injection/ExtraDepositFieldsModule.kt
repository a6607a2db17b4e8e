/*
 * Dagger module binding EscrowAccountFormResourcesProvider to
 * EscrowAccountFormResourcesProviderImpl, so any injection point asking for the interface receives
 * the implementation; NewDepositModule includes it.
 */
package fr.ixvator.feature.newdeposit.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.feature.newdeposit.escrow.EscrowAccountFormResourcesProvider
import fr.ixvator.feature.newdeposit.escrow.EscrowAccountFormResourcesProviderImpl

@Module
interface ExtraDepositFieldsModule {

    @Binds
    fun bindsEscrowAccountFormResourcesProvider(escrowAccountFormStrings: EscrowAccountFormResourcesProviderImpl): EscrowAccountFormResourcesProvider
}
