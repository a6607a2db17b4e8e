package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.RepositoryRole
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Role
import org.junit.Assert.assertEquals
import org.junit.Test

class RoleMapperTest {

    @Test
    fun `buyer and seller keep their role and a missing role stays missing`() {
        assertEquals(listOf(Role.BUYER, Role.SELLER, null), listOf(RepositoryRole.BUYER, RepositoryRole.SELLER, null).map { it.toRole() })
    }
}
