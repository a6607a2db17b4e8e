/*
 * Defines reading the user, persisting it and replacing its account.
 */
package fr.ixvator.repositories.user

import fr.ixvator.core.User
import fr.ixvator.core.account.Account

interface UserRepository {
    fun getUser(): User
    fun saveUser()
    fun updateUserAccount(account: Account)
}
