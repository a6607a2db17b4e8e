/*
 * Checks toFinitionVersion, which turns a finition and version response into the model and drops
 * incomplete entries.
 */
package fr.ixvator.usecases.getvehiclefields.finitionversion

import fr.ixvator.repositories.argus.entities.FinitionVersionResponse
import fr.ixvator.repositories.argus.entities.FinitionVersionResponse.FinitionResponse
import fr.ixvator.repositories.argus.entities.FinitionVersionResponse.VersionResponse
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import org.junit.Assert.assertEquals
import org.junit.Test

class FinitionVersionResponseExtensionsTest {
    @Test
    fun `incomplete entries are dropped and a finition left without versions is removed`() {
        // Finition x lacks a display name; under gt, v2 lacks its third value and one entry is
        // null; under x the version lacks its id.
        val response = FinitionVersionResponse(
            finitionsResponse = listOf(FinitionResponse("gt", "GT"), FinitionResponse("x", null)),
            versionsResponse = mapOf(
                "gt" to listOf(VersionResponse("v1", "1.6", "a1"), VersionResponse("v2", "2.0", null), null),
                "x" to listOf(VersionResponse(null, "1.2", "a2")),
            ),
        )

        // Only finition gt with version v1 remains; x is gone from both the finitions and the
        // versions.
        val expected = FinitionVersion(
            finitions = listOf(FinitionVersion.Finition("gt", "GT")),
            versions = mapOf("gt" to listOf(FinitionVersion.Version("v1", "1.6", "a1"))),
        )
        assertEquals(expected, response.toFinitionVersion())
    }
}
