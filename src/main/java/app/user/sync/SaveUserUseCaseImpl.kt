/*
 * Implements SaveUserUseCase by passing each user to the repository's saveUser function.
 */
package app.user.sync

import fr.ixvator.core.User

internal class SaveUserUseCaseImpl(
    repository: AccessToken
) : SaveUserUseCase {
    private val saveUserAdapter = SaveUserUseCase(repository::saveUser)

    override suspend fun saveUser(user: User) = saveUserAdapter.saveUser(user)
}
