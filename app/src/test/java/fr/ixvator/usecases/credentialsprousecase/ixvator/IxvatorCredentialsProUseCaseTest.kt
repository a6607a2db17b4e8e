/*
 * Tests IxvatorCredentialsProUseCase with a repository stub that returns a fixed result for any
 * siret. A company with a null name is expected to map to an empty name. A null city is expected
 * to turn the whole success into a Technical failure, and a repository failure is expected to keep
 * its kind.
 */
package fr.ixvator.usecases.credentialsprousecase.ixvator

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.ixvator.IxvatorCredentialsProRepository
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitSuccess
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure as RepositoryInitFailure
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitSuccess as RepositoryInitSuccess

class IxvatorCredentialsProUseCaseTest {

    private fun useCase(result: ResultOf<RepositoryInitSuccess, RepositoryInitFailure>) =
        IxvatorCredentialsProUseCase(object : IxvatorCredentialsProRepository {
            override suspend fun init(siret: String) = result
        })

    /**
     * This company has every field set except the name, and the copy below also clears the city.
     */
    private val company = RepositoryInitSuccess(
        companyName = null, companyCity = "Paris", companySiret = "12345678900011",
        companyStreet = "1 rue X", credentialId = "cred-1", companyZipCode = "75001",
    )

    @Test
    fun `a company without name keeps an empty name, one without city is a technical failure`() = runBlocking {
        // The arguments are, in order: name "", city, siret, street, credential id and zip code.
        assertEquals(
            ResultOf.Success(InitSuccess("", "Paris", "12345678900011", "1 rue X", "cred-1", "75001")),
            useCase(ResultOf.Success(company)).init("12345678900011"),
        )
        assertEquals(
            ResultOf.Failure(InitFailure.Technical),
            useCase(ResultOf.Success(company.copy(companyCity = null))).init("12345678900011"),
        )
    }

    @Test
    fun `a repository failure keeps its kind`() = runBlocking {
        // The stub ignores the siret, so "1" tests no validation and only shows that BadFormat
        // passes through.
        assertEquals(ResultOf.Failure(InitFailure.BadFormat), useCase(ResultOf.Failure(RepositoryInitFailure.BadFormat)).init("1"))
    }
}
