package fr.ixvator.usecases.accountphonenumber.internal

import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountphonenumber.AccountPhoneNumberRepository
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure as UseCaseRetrieveFailure
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess as UseCaseRetrieveSuccess

class AccountPhoneNumberUseCaseImplRetrievePhoneNumberTest {
    private var retrieved: ResultOf<RetrievePhoneNumberSuccess, RetrievePhoneNumberFailure> =
        ResultOf.success(RetrievePhoneNumberSuccess(number = "612345678", countryCode = "33", countryFlag = "FR"))

    private val useCase = AccountPhoneNumberUseCaseImpl(object : AccountPhoneNumberRepository {
        override suspend fun retrievePhoneNumber() = retrieved
        override suspend fun initPhoneNumberCreation(purpose: Purpose, phoneNumber: String, phoneCountryCode: String, secureLoginCookie: String?) = TODO()
        override suspend fun initPhoneNumberUpdate() = TODO()
        override suspend fun torvaDorUpdate(challenge: String, requestId: String, number: String, countryCode: String) = TODO()
        override suspend fun certifyPhoneNumberUpdate(challenge: String, requestId: String) = TODO()
        override suspend fun certifyPhoneNumberValidation(challenge: String, requestId: String, secureLoginCookie: String?) = TODO()
    })

    @Test
    fun `the account's number is answered with its country, or the mapped failure`() = runBlocking {
        assertEquals(ResultOf.success(UseCaseRetrieveSuccess("612345678", "33", "FR")), useCase.retrievePhoneNumber())
        retrieved = ResultOf.failure(RetrievePhoneNumberFailure.NotFound)
        assertEquals(ResultOf.failure(UseCaseRetrieveFailure.NotFound), useCase.retrievePhoneNumber())
    }
}
