package p2p.directpayment2

import fr.ixvator.features.dalbevia.models.DalbeViaUser
import fr.ixvator.usecases.user.GetUserUseCase

/**
 * Turns the user from GetUserUseCase into the payment UI model and picks a deposit path by user
 * type.
 */
class DirectPaymentUserLoader(
    private val userSource: GetUserUseCase,
) {
    // Load the current user and convert to UI model
    suspend fun fetchUser(): DalbeViaUser {
        // Each call to the use case fetches the user again; nothing is cached between calls.
        val user = userSource()
        return DalbeViaUser(
            firstName = user.firstName,
            lastName = user.lastName,
            phoneNumber = user.mainPhone,
            isPro = user.isPro,
            id = user.id,
        )
    }

    // Runs depositIfPart for a part user; otherwise reloads the user and runs depositIfPro for a pro user.
    suspend fun runByUserType(
        depositIfPro: () -> Unit,
        depositIfPart: () -> Unit,
    ) {
        // The part check comes first and returns, so a user flagged as both part and pro only gets
        // depositIfPart.
        if (userSource().isPart) {
            depositIfPart()
            return
        }
        // If the user is neither part nor pro, neither callback runs.
        if (userSource().isPro) {
            depositIfPro()
        }
    }
}
