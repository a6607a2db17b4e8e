package fr.ixvator.usecases.user

import fr.ixvator.core.User

/**
 * Gives the current user.
 */
fun interface GetUserUseCase {
    operator fun invoke(): User
}
