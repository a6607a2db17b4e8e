/*
 * Tests how toVersionOptions turns a vehicle version response into domain options. A trim level
 * without a value is dropped, and versions that are null or lack a field are left out. The "base"
 * key, whose one version has no label, is absent from the result. A null response, or a response
 * built with its defaults, gives empty trim levels and an empty version map.
 */
package app.vehicle.mapper

import app.vehicle2.TrimLevel
import app.vehicle2.Version
import app.vehicle2.VehicleVersionInfo
import fr.ixvator.repositories.argus.entities.VehicleVersionInfoResponse
import fr.ixvator.repositories.argus.entities.VehicleVersionInfoResponse.TrimLevelResponse
import fr.ixvator.repositories.argus.entities.VehicleVersionInfoResponse.VersionResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class VehicleVersionMapperTest {

    @Test
    fun `complete trim levels and versions are kept and keys left without a complete version are dropped`() {
        val response = VehicleVersionInfoResponse(
            trimLevelsResponse = listOf(
                TrimLevelResponse(value = "gt", label = "GT Line"),
                TrimLevelResponse(value = null, label = "No value"),
            ),
            versionsResponse = mapOf(
                "gt" to listOf(
                    VersionResponse(value = "1.5", label = "1.5 dCi", aoid = "42"),
                    VersionResponse(value = "1.3", label = "1.3 TCe", aoid = null),
                    null,
                ),
                "base" to listOf(VersionResponse(value = "1.0", label = null, aoid = "7")),
            ),
        )

        assertEquals(
            VehicleVersionInfo(
                listOf(TrimLevel(value = "gt", label = "GT Line")),
                mapOf("gt" to listOf(Version(value = "1.5", label = "1.5 dCi", aoid = "42"))),
            ),
            VehicleVersionMapper.toVersionOptions(response),
        )
    }

    @Test
    fun `a missing response or missing lists give empty trim levels and versions`() {
        val empty = VehicleVersionInfo(emptyList<TrimLevel>(), emptyMap<String, List<Version>>())

        assertEquals(empty, VehicleVersionMapper.toVersionOptions(null))
        // A response built with its defaults maps to the same empty result as a null response.
        assertEquals(empty, VehicleVersionMapper.toVersionOptions(VehicleVersionInfoResponse()))
    }
}
