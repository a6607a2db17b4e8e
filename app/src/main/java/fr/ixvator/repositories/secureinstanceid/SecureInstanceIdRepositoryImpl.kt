/*
 * Keeps a random UUID string in shared preferences under one fixed key. getSecureInstanceId
 * returns null until enforceSavedSecureInstanceId has stored an id, and after that it returns the
 * stored value.
 */
package fr.ixvator.repositories.secureinstanceid

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import java.util.UUID
import javax.inject.Inject

class SecureInstanceIdRepositoryImpl @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager
) : SecureInstanceIdRepository {

    override fun enforceSavedSecureInstanceId() {
        // A new id is generated only when none is saved, so an existing id is left as is.
        if (getSecureInstanceId() == null) {
            val secureInstanceId = generateSecureInstanceId()
            saveSecureInstanceId(secureInstanceId)
        }
    }

    override fun getSecureInstanceId(): String? =
        sharedPreferencesManager.get(PREF_ALIAS, null)

    @VisibleForTesting
    internal fun generateSecureInstanceId(): String = UUID.randomUUID().toString()

    @VisibleForTesting
    internal fun saveSecureInstanceId(id: String) {
        sharedPreferencesManager.put(PREF_ALIAS, id)
    }

    companion object {
        private const val PREF_ALIAS = "__Secure-InstanceId"
    }
}
