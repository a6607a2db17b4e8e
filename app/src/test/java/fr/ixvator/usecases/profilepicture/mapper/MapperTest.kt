package fr.ixvator.usecases.profilepicture.mapper

import fr.ixvator.repositories.profilepicture.network.ErrorReason
import org.junit.Assert.assertEquals
import org.junit.Test

class MapperTest {

    @Test
    fun `each moderation reason keeps its meaning and the list keeps its order`() {
        val reasons = ErrorReason.values().toList().reversed()
        assertEquals(reasons.map { it.name }, reasons.toDomainModel().map { it.name })
    }
}
