/*
 * Maps a subcategory id to an escrow context type using remote configuration.
 */
package fr.ixvator.kyc.domain.p2p

import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig

import javax.inject.Inject

class EscrowCreationContextUseCase @Inject constructor() {

    fun getContextType(subCategoryId: String): EscrowContextType = when {
        // Ids in the configured vacation list give Vacation; all others give Generic.
        subCategoryId in RemoteConfig.repository[CgRemoteConfigs.P2P_VACATION_CATEGORIES] -> EscrowContextType.Vacation
        else -> EscrowContextType.Generic
    }
}
