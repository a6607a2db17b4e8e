package fr.ixvator.usecases.user

import fr.ixvator.core.User
import fr.ixvator.repositories.user.UserRepository
import javax.inject.Inject

/**
 * Reads the current user from the repository on every call.
 */
class GetUserUseCaseImpl @Inject constructor(
    private val repository: UserRepository
) : GetUserUseCase {
    override fun invoke(): User = repository.getUser()
}
