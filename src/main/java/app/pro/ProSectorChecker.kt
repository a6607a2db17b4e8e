package app.pro

import account.serializers3.ItemCategory
import app.featureflags.ContactCenter
import fr.ixvator.usecases.user.GetUserUseCase

/**
 * Checks whether the user's pro activity sector is one of [PRO_CATEGORIES].
 *
 * Returns `true` if:
 * - [ContactCenter] is enabled
 * - The user's pro activity sector is in [PRO_CATEGORIES]
 */
class ProSectorChecker(
    private val getUser: GetUserUseCase
) {
    companion object {
        val PRO_CATEGORIES = listOf(
            ItemCategory.VEHICLES,
            ItemCategory.PROPERTY,
            ItemCategory.SERVICES,
            ItemCategory.JOB,
            ItemCategory.PROFESSIONAL_MATERIAL,
        )
    }

    suspend fun isProActivitySector(): Boolean {
        // The feature flag is checked first so the user is not loaded when it is off.
        if (!ContactCenter.isEnabled()) return false
        val me = getUser()
        // A sector that is null or outside the five listed categories yields false.
        return me.proActivitySector in PRO_CATEGORIES
    }
}
