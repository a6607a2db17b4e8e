package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.usecases.getonlinestore.entities.GetOnlineStoreError
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.onlinestore.errors.GetOnlineStoreError as RepositoryGetOnlineStoreError

class GetOnlineStoreErrorMapperTest {

    @Test
    fun `a missing store stays not found and another failure keeps its cause`() {
        val cause = IllegalStateException("boom")
        assertEquals(GetOnlineStoreError.NotFound, RepositoryGetOnlineStoreError.NotFound.toUseCaseError())
        assertEquals(GetOnlineStoreError.Unknown(cause), RepositoryGetOnlineStoreError.Unknown(cause).toUseCaseError())
    }
}
