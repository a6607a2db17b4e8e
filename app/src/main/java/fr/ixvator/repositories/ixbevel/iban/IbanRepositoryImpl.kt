/*
 * Adds the API key from Configuration to every call, wraps a raw IBAN string in its request body,
 * and runs both calls on the IO scheduler.
 */
package fr.ixvator.repositories.ixbevel.iban

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.ixbevel.iban.entities.HasIbanResponse
import fr.ixvator.repositories.ixbevel.iban.entities.SetIbanRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IbanRepositoryImpl @Inject constructor(
    private val configuration: Configuration,
    private val apiService: IbanApiService
) : IbanRepository {

    override fun hasIban(): Single<HasIbanResponse> = apiService.hasIban(configuration.apiKeyValue)
        .subscribeOn(Schedulers.io())

    /**
     * The string is sent as given; no format check happens here.
     */
    override fun setIban(iban: String): Completable = apiService.setIban(
        configuration.apiKeyValue,
        SetIbanRequest(iban)
    ).subscribeOn(Schedulers.io())
}
