/*
 * Lets callers check for and store an IBAN without supplying the API key themselves.
 */
package fr.ixvator.repositories.ixbevel.iban

import fr.ixvator.repositories.ixbevel.iban.entities.HasIbanResponse
import io.reactivex.Completable
import io.reactivex.Single

interface IbanRepository {
    fun hasIban(): Single<HasIbanResponse>
    fun setIban(iban: String): Completable
}
