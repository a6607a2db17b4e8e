package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.SaveLandlordVisitDateError
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.valtavo.entity.error.SaveLandlordVisitDateError as Repo

class SaveLandlordVisitDateErrorMapperTest {

    @Test
    fun `each repository error becomes the use case error of the same meaning and an unknown one keeps its cause`() {
        assertEquals(
            listOf(
                SaveLandlordVisitDateError.BackendError, SaveLandlordVisitDateError.MalformedJsonBody, SaveLandlordVisitDateError.Network,
                SaveLandlordVisitDateError.TenantLandlordLinkNotFound, SaveLandlordVisitDateError.UnauthorizedUser,
            ),
            listOf(Repo.BackendError, Repo.MalformedJsonBody, Repo.Network, Repo.TenantLandlordLinkNotFound, Repo.UnauthorizedUser)
                .map { it.toSaveLandlordVisitDateError() },
        )
        val cause = IllegalStateException()
        assertEquals(SaveLandlordVisitDateError.Unknown(cause), Repo.Unknown(cause).toSaveLandlordVisitDateError())
    }
}
