/*
 * Gives an injectable check of whether ad options may be offered for a category, with the same
 * false answer whatever category id is passed.
 */
package fr.ixvator.premium.deposit

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.core.User
import javax.inject.Inject

class AdOptionsAccessUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val user: User
) {

    companion object

    // Ad options are currently disabled for every category
    @Suppress("UNUSED_PARAMETER")
    fun isAdOptionsEnabledForCategory(categoryId: String): Boolean {
        return false
    }
}
