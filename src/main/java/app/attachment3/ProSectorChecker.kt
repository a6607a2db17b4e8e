/*
 * Reports whether the current user's pro activity sector is vehicles or property, returning false
 * without fetching the user whenever the EnableProPartnerHeader flag is off.
 */
package app.attachment3

import account.serializers3.ItemCategory
import app.featureflags.EnableProPartnerHeader
import app.featureflags.Flag
import fr.ixvator.usecases.user.GetUserUseCase
internal class ProSectorChecker(private val getUser: GetUserUseCase) {

    suspend fun isSectorSupported(): Boolean {
        val featureIsEnabled = Flag.overrideChecker.check(EnableProPartnerHeader.instance)
        if (!featureIsEnabled) return false

        val user = getUser()

        return supportedSectors.contains(user.proActivitySector)
    }

    companion object {
        private val supportedSectors = listOf(ItemCategory.VEHICLES, ItemCategory.PROPERTY)
    }
}
