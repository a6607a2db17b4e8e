package fr.ixvator.features.dallatra.compose.confirmation

import kotlinx.collections.immutable.ImmutableMap

/**
 * Data used by the [Confirmation] composable.
 * @param isUserConnected true if the user is currently logged in.
 * @param verifiedInformation is a map containing the string resource id and its content description
 * which will be displayed to show the information verified by the user.
 */
class ConfirmationData(
    val isUserConnected: Boolean,
    val verifiedInformation: ImmutableMap<Int, Int>
)
