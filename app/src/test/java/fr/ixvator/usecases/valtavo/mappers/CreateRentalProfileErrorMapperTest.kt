package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.CreateRentalProfileError
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.valtavo.entity.error.CreateRentalProfileError as Repo

class CreateRentalProfileErrorMapperTest {

    @Test
    fun `each repository error becomes the use case error of the same meaning and an unknown one keeps its cause`() {
        assertEquals(
            listOf(
                CreateRentalProfileError.BackendError, CreateRentalProfileError.MalformedJsonBody, CreateRentalProfileError.Network,
                CreateRentalProfileError.NoExistingProfile, CreateRentalProfileError.ProfileAlreadyExists, CreateRentalProfileError.UnauthorizedUserAccess,
            ),
            listOf(Repo.BackendError, Repo.MalformedJsonBody, Repo.Network, Repo.NoExistingProfile, Repo.ProfileAlreadyExists, Repo.UnauthorizedUserAccess)
                .map { it.toCreateRentalProfileError() },
        )
        val cause = IllegalStateException()
        assertEquals(CreateRentalProfileError.Unknown(cause), Repo.Unknown(cause).toCreateRentalProfileError())
    }
}
