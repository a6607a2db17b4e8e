/*
 * Reports whether the current user's professional activity sector is one of six item categories
 * held in a fixed list.
 */
package app.coroutines9

import account.serializers3.ItemCategory
import fr.ixvator.usecases.user.GetUserUseCase

class ProActivityChecker(
    private val getUser: GetUserUseCase
) {
    suspend fun isProActivitySector(): Boolean {
        // The user is fetched through GetUserUseCase on every call; a sector outside the list
        // gives false.
        return PRO_SECTORS.contains(getUser().proActivitySector)
    }

    companion object {
        private val PRO_SECTORS = listOf(
            ItemCategory.HOBBY,
            ItemCategory.MODE,
            ItemCategory.HOUSE,
            ItemCategory.MULTIMEDIA,
            ItemCategory.PROFESSIONAL_MATERIAL,
            ItemCategory.VEHICLES,
        )
    }
}
