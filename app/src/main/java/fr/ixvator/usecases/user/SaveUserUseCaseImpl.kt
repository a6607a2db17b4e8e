/*
 * Hands the save of the current user straight to the injected UserRepository and adds no logic of
 * its own.
 */
package fr.ixvator.usecases.user

import fr.ixvator.repositories.user.UserRepository
import javax.inject.Inject

class SaveUserUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : SaveUserUseCase {
    override fun invoke() {
        userRepository.saveUser()
    }
}
