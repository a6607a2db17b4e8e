/*
 * Wraps the IBAN repository: it checks whether an IBAN is registered and sends a new one,
 * translating one specific HTTP failure into a dedicated exception for callers.
 */
package fr.ixvator.ixbevel.iban.usecase

import fr.ixvator.common.utils.remove
import fr.ixvator.repositories.ixbevel.iban.IbanRepository
import fr.ixvator.repositories.ixbevel.iban.entities.HasIbanResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class IbanUseCase @Inject constructor(
    private val ibanRepository: IbanRepository
) {
    fun hasIban(): Single<HasIbanResponse> = ibanRepository.hasIban()

    fun setIban(iban: String): Completable =
        ibanRepository.setIban(iban.remove("\\s+".toRegex()))
            .onErrorResumeNext {
                // HTTP 424 means the user is not eligible to register an IBAN
                if ((it as? HttpException)?.code() == 424) Completable.error(NotEligibleException())
                else Completable.error(it)
            }

    /**
     * Lets callers recognise the 424 case with a type check instead of reading HTTP codes
     * themselves.
     */
    class NotEligibleException : Exception()
}
