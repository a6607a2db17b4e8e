package fr.ixvator.usecases.accountphonenumber.internal

import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountphonenumber.AccountPhoneNumberRepository
import fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure
import fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure as UseCaseTorvaDorFailure
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess as UseCaseTorvaDorSuccess

class AccountPhoneNumberUseCaseImplTorvaDorUpdateTest {
    private var answer: ResultOf<TorvaDorUpdateSuccess, TorvaDorUpdateFailure> = ResultOf.success(TorvaDorUpdateSuccess("https://redirect"))
    private val sent = mutableListOf<String>()

    private val useCase = AccountPhoneNumberUseCaseImpl(object : AccountPhoneNumberRepository {
        override suspend fun retrievePhoneNumber() = TODO()
        override suspend fun initPhoneNumberCreation(purpose: Purpose, phoneNumber: String, phoneCountryCode: String, secureLoginCookie: String?) = TODO()
        override suspend fun initPhoneNumberUpdate() = TODO()
        override suspend fun torvaDorUpdate(challenge: String, requestId: String, number: String, countryCode: String) =
            answer.also { sent.addAll(listOf(challenge, requestId, number, countryCode)) }
        override suspend fun certifyPhoneNumberUpdate(challenge: String, requestId: String) = TODO()
        override suspend fun certifyPhoneNumberValidation(challenge: String, requestId: String, secureLoginCookie: String?) = TODO()
    })

    @Test
    fun `the new number is handed on with its challenge and answers the redirect, or the mapped failure`() = runBlocking {
        assertEquals(ResultOf.success(UseCaseTorvaDorSuccess("https://redirect")), useCase.torvaDorUpdate("c", "r", "612345678", "33"))
        assertEquals(listOf("c", "r", "612345678", "33"), sent)
        answer = ResultOf.failure(TorvaDorUpdateFailure.Conflict)
        assertEquals(ResultOf.failure(UseCaseTorvaDorFailure.Conflict), useCase.torvaDorUpdate("c", "r", "612345678", "33"))
    }
}
