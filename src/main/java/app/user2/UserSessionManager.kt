/*
 * Saves and clears the signed-in user through UserStorage and keeps a copy of the user in memory.
 * Both writes run on the injected dispatcher under one mutex, so storage and cache change
 * together. The cache and mutex live in the companion object, so every instance in the process
 * shares them.
 */
package app.user2

import account.AccessToken
import fr.ixvator.core.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import settings.ConsentPreferencesStore
import storage.UserStorage

class UserSessionManager(
    private val dispatcher: CoroutineDispatcher,
    preferences: ConsentPreferencesStore,
    private val storage: UserStorage
) : AccessToken {

    override suspend fun saveUser(user: User) {
        withContext(dispatcher) {
            // Holding the lock across both steps stops another save or clear from any instance
            // slipping in between. Storage is written first, so if it throws, the cache is left
            // unchanged.
            mutex.withLock {
                storage.save(user)
                cachedUser = user
            }
        }
    }

    override suspend fun clearUser() {
        withContext(dispatcher) {
            mutex.withLock {
                storage.clear()
                cachedUser = null
            }
        }
    }

    private val preferences = preferences

    companion object {
        @JvmField
        @Volatile
        var cachedUser: User? = null

        @JvmField
        val mutex = Mutex()
    }
}
