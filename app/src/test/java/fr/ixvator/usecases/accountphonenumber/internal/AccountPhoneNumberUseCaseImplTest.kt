package fr.ixvator.usecases.accountphonenumber.internal

import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountphonenumber.AccountPhoneNumberRepository
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess as UseCaseCertifySuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure as UseCaseCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess as UseCaseCreationSuccess

class AccountPhoneNumberUseCaseImplTest {
    private var certified = CertifyPhoneNumberSuccess(number = "612345678", countryCode = "33")
    private var creation: ResultOf<InitPhoneNumberCreationSuccess, InitPhoneNumberCreationFailure> =
        ResultOf.success(InitPhoneNumberCreationSuccess("request-1"))
    private val sent = mutableListOf<Any?>()

    private val repository = object : AccountPhoneNumberRepository {
        override suspend fun retrievePhoneNumber() = TODO()
        override suspend fun initPhoneNumberCreation(purpose: Purpose, phoneNumber: String, phoneCountryCode: String, secureLoginCookie: String?) =
            creation.also { sent.addAll(listOf(purpose, phoneNumber, phoneCountryCode, secureLoginCookie)) }
        override suspend fun initPhoneNumberUpdate() = TODO()
        override suspend fun torvaDorUpdate(challenge: String, requestId: String, number: String, countryCode: String) = TODO()
        override suspend fun certifyPhoneNumberUpdate(challenge: String, requestId: String) = ResultOf.success(certified)
        override suspend fun certifyPhoneNumberValidation(challenge: String, requestId: String, secureLoginCookie: String?) =
            ResultOf.success(certified)
    }
    private val useCase = AccountPhoneNumberUseCaseImpl(repository)

    @Test
    fun `creation hands the number on and answers with the request id or the mapped failure`() = runBlocking {
        assertEquals(
            ResultOf.success(UseCaseCreationSuccess("request-1")),
            useCase.initPhoneNumberCreation("612345678", "33", Purpose.CREATE_PHONE_NUMBER, "cookie"),
        )
        assertEquals(listOf(Purpose.CREATE_PHONE_NUMBER, "612345678", "33", "cookie"), sent)
        creation = ResultOf.failure(InitPhoneNumberCreationFailure.RateLimiting)
        assertEquals(
            ResultOf.failure(UseCaseCreationFailure.RateLimiting),
            useCase.initPhoneNumberCreation("612345678", "33", Purpose.CREATE_PHONE_NUMBER),
        )
    }

    @Test
    fun `a certified number without its country code is a failure`() = runBlocking {
        assertEquals(ResultOf.success(UseCaseCertifySuccess("612345678", "33")), useCase.certifyPhoneNumberUpdate("c", "r"))
        certified = CertifyPhoneNumberSuccess(number = "612345678", countryCode = null)
        assertEquals(
            ResultOf.failure(CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart),
            useCase.certifyPhoneNumberValidation("c", "r"),
        )
    }
}
