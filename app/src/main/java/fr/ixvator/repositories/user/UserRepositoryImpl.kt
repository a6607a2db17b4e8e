package fr.ixvator.repositories.user

import android.content.SharedPreferences
import fr.ixvator.common.android.extensions.get
import fr.ixvator.common.android.extensions.set
import fr.ixvator.common.injection.ApplicationPreferences
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.repositories.user.parserhandler.ParserHandler
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the current user in memory, read once from the preferences under [USER_SHARED_PREFS_KEY]
 * (a default User when none was saved) and written back there as JSON. One instance is shared, so
 * every reader and writer sees the same user (a logout's clear is the one that is saved).
 */
@Singleton
class UserRepositoryImpl @Inject internal constructor(
    @ApplicationPreferences private val sharedPreferences: SharedPreferences,
    private val parserHandler: ParserHandler,
) : UserRepository {

    private val currentUser: User by lazy {
        parserHandler.fromJson(sharedPreferences[USER_SHARED_PREFS_KEY])
    }

    override fun getUser(): User = currentUser

    override fun saveUser() {
        sharedPreferences[USER_SHARED_PREFS_KEY] = parserHandler.toJson(currentUser)
    }

    override fun updateUserAccount(account: Account) {
        currentUser.account = account
        saveUser()
    }
}
