/*
 * Turns an optional conversation and optional partner details into screen state. A missing
 * conversation yields NoConversationUiState. Missing details yield a screen with the stored
 * partner and every other field null, and nothing is written. Otherwise the details are merged
 * into a new Partner, saved through the partner DAO, and returned in the screen state.
 */
package fr.ixvator.features.messagingconversation.ui

import account.AccountType
import app.entity.PartnerEntity
import app.entity.PartnerStatus
import app.featureflags.DisplayLastActivityFlag
import app.chat2.Conversation
import app.chat2.Partner
import app.ad.model2.Placeholder
import app.chat2.SellerType2
import uimodel.NoConversationUiState
import app.ad.model2.PartnerDetails
import app.ad.model2.PartnerProfile
import uimodel.PartnerProfileState
import uistate.OnlineAdDashboardScreen

internal class ConversationStateCoroutine(
    private val viewModelImpl: ConversationViewModelImpl,
    private val conversation: Conversation?,
    private val integrationsUiModel: PartnerDetails?,
    private val itemUiModel: PartnerProfileState?,
    private val isConversationReadOnly: Boolean
) {


    suspend fun invoke(): Any {
        // Returning here skips the DAO write entirely.
        val state = conversation ?: return NoConversationUiState
        val partner = state.partner
        if (integrationsUiModel == null) {
            return OnlineAdDashboardScreen(
                partner = partner,
                partnerLocation = null,
                partnerRating = null,
                onlineStore = null,
                isReportable = null,
                isPresent = null
            )
        }

        val partnerName = integrationsUiModel.name
        // With the flag on and a non-Placeholder item, a PartnerProfile's location wins. A blank
        // location such as "  ", or a state that is not a PartnerProfile, falls back to the
        // details' name.
        val location = if (
            DisplayLastActivityFlag.isEnabled()
            && state.item !is Placeholder
        ) {
            (itemUiModel as? PartnerProfile)
                ?.location
                ?.takeIf { it.isNotBlank() } ?: partnerName
        } else {
            partnerName
        }
        // For this field, the type and storeId, the details take precedence and the stored
        // partner's value fills in when they are null.
        val fallbackName = integrationsUiModel.fallbackName ?: partner.fallbackName
        // A null AccountType maps to null, so the elvis falls back to partner.type.
        val type = when (integrationsUiModel.type) {
            AccountType.Private -> SellerType2.PRIVATE
            AccountType.Pro -> SellerType2.PRO
            null -> null
        } ?: partner.type
        val storeId = integrationsUiModel.onlineStore?.id ?: partner.storeId

        // id, name and isBlocked come from the stored partner unchanged; only the merged fields
        // and the read-only flag are new.
        val updatedPartner = Partner(
            id = partner.id,
            name = partner.name,
            fallbackName = fallbackName,
            isBlocked = partner.isBlocked,
            type = type,
            storeId = storeId,
            _isReadOnly = isConversationReadOnly
        )

        // The write finishes before the state is returned, so if the DAO call throws, no state is
        // produced.
        viewModelImpl.integrationDataSource.source.getPartnerDao().insertOrReplace(
            PartnerEntity(
                id = updatedPartner.id,
                name = updatedPartner.name,
                fallbackName = fallbackName,
                isBlocked = updatedPartner.isBlocked,
                type = when (type) {
                    // This mirrors the AccountType mapping above, in the other direction.
                    SellerType2.PRIVATE -> PartnerStatus.PRIVATE
                    SellerType2.PRO -> PartnerStatus.PRO
                    null -> null
                },
                storeId = storeId
            )
        )
        return OnlineAdDashboardScreen(
            partner = updatedPartner,
            partnerLocation = location,
            partnerRating = integrationsUiModel.rating,
            onlineStore = integrationsUiModel.onlineStore,
            isReportable = integrationsUiModel.reportable,
            isPresent = integrationsUiModel.isPresent
        )
    }

}
