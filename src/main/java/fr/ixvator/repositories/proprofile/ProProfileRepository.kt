/*
 * Declares suspending lookups by user id of a pro profile and of its phone and email contacts,
 * each returning a nullable result.
 */
package fr.ixvator.repositories.proprofile

import fr.ixvator.repositories.proprofile.data.ProContactResponse
import fr.ixvator.repositories.proprofile.data.ProProfileResponse

interface ProProfileRepository {
    suspend fun getProProfile(userId: String): ProProfileResponse?
    suspend fun getProPhone(userId: String): ProContactResponse?
    suspend fun getProEmail(userId: String): ProContactResponse?
}
