package fr.ixvator.usecases.sendmessagingconsent

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.velvalio.VelvaLioRepository
import fr.ixvator.usecases.sendmessagingconsent.model.SendVelvaLioError
import fr.ixvator.usecases.sendmessagingconsent.model.toSendVelvaLioError

import javax.inject.Inject

/**
 * Use case to send messaging consent choice.
 */
class SendVelvaLioUseCase @Inject constructor(
    private val velvaLioRepository: VelvaLioRepository
) {

    /**
     * Repository success passes through unchanged, while repository failure is mapped to
     * SendVelvaLioError, so callers never see repository error types.
     */
    suspend operator fun invoke(hasConsented: Boolean): ResultOf<Unit, SendVelvaLioError> =
        hasConsented
            .toConsentData()
            .let {
                velvaLioRepository.sendConsentChoice(it)
            }.let { result ->
                when (result) {
                    is ResultOf.Success -> result
                    is ResultOf.Failure -> ResultOf.Failure(result.value.toSendVelvaLioError())
                }
            }
}
