package fr.ixvator.features.dallatra.confirmation

import kotlinx.collections.immutable.ImmutableMap

/**
 * Models the State of [ConfirmationViewModel]
 * @param isUserConnected Tells whether the user is connected or not.
 * @param verifiedInformation Contains localized string resources information about verifications performed during the verification step. The key represents what should be displayed on the UI and the value carries the content description that will be read by TalkBack.
 */
data class ConfirmationData(
    val isUserConnected: Boolean,
    val verifiedInformation: ImmutableMap<Int, Int>
)
