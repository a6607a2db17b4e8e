/*
 * Immutable snapshot of connection status and an Int-to-Int map of verified-information entries.
 */
package app.verification

import kotlinx.collections.immutable.PersistentMap

data class ConfirmationData(
    val isUserConnected: Boolean,
    val verifiedInformation: PersistentMap<Int, Int>
)
