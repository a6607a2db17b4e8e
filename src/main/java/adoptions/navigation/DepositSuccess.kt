/*
 * Sealed deposit result whose Success case carries the ad type, category and list ids, the user
 * journey and an optional subject title.
 */
package adoptions.navigation

import fr.ixvator.libraries.dalrotix.core.UserJourney

sealed interface DepositResultCallback {
    data class Success(
        val adTypeId: String,
        val categoryId: String,
        val listId: String,
        val userJourney: UserJourney,
        val subjectTitle: String?
    ) : DepositResultCallback
}
