/*
 * Implements GetUserUseCase by passing each call to the repository's getUser function.
 */
package app.user.sync

import fr.ixvator.core.User

internal class GetUserUseCaseImpl(
    repository: AccessToken
) : GetUserUseCase {
    private val getUserAdapter = GetUserUseCase(repository::getUser)

    override suspend operator fun invoke(): User = getUserAdapter.invoke()
}
