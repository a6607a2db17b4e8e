/*
 * Tests the required KYC fields use case with a login Provider and a KycRepository that returns a
 * fixed RxJava Single, mapped by the real MissingFieldsMapper.
 */
package fr.ixvator.usecases.kycusecases

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.KycRepository
import fr.ixvator.usecases.kycusecases.mapper.MissingFieldsMapper
import fr.ixvator.usecases.kycusecases.model.MissingField
import io.reactivex.rxjava3.core.Single
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetRequiredFieldsUseCaseTest {

    private fun useCase(loggedIn: Boolean, fields: List<String?>) = GetRequiredFieldsUseCase(
        Provider { loggedIn },
        object : KycRepository {
            override fun fetchRequiredFields(): Single<List<String?>> = Single.just(fields)
        },
        MissingFieldsMapper(),
    )

    @Test
    fun `required fields are mapped for a logged user only`() = runBlocking {
        assertEquals(ResultOf.Failure(GetRequiredFieldsError.UserNotLogged), useCase(false, listOf("iban"))())
        assertEquals(
            ResultOf.Success(listOf(MissingField.IBAN, MissingField.ADDRESS)),
            useCase(true, listOf("iban", null, "ADDRESS"))()
        )
        // One unknown name, "selfie", turns the whole result into UnsupportedMissingField.
        assertEquals(ResultOf.Failure(GetRequiredFieldsError.UnsupportedMissingField), useCase(true, listOf("selfie"))())
    }
}
