package fr.ixvator.usecases.immopartsimilarad

import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

/**
 * Gives the current user as the ImmoPart flows need it: the name shown to others, the email and
 * the user id (empty when logged out).
 */
class GetImmoPartUserUseCase @Inject constructor(
    private val getUserUseCase: GetUserUseCase
) {
    operator fun invoke(): ImmoPartUser {
        val user = getUserUseCase()
        return ImmoPartUser(
            name = user.displayName,
            email = user.email,
            userId = user.id.orEmpty()
        )
    }
}
