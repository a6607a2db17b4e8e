/*
 * Verifies toVehicleDetailsRepo, which copies the domain vehicle details field by field into the
 * repository entity and replaces a null trim level or version with the string NC.
 */
package fr.ixvator.repositories.synozo.internal.mappers

import fr.ixvator.domains.synozo.models.VehicleDetails as DomainVehicleDetails
import fr.ixvator.repositories.synozo.entities.VehicleDetails
import org.junit.Assert.assertEquals
import org.junit.Test

class VehicleDetailsMapperTest {

    @Test
    fun `each detail lands in its own field and a missing trim level or version is sent as NC`() {
        // Every field gets a distinct value so a field copied into the wrong slot fails the
        // equality; version is null to exercise the NC substitution.
        val domain = DomainVehicleDetails(
            argusObjectId = "argus", brand = "brand", model = "model", issuanceDate = "2019-05-01", regdate = "2019",
            fuel = "fuel", gearbox = "gearbox", doors = "5", seats = "4", horsePower = "90", horsePowerDin = "110",
            carType = "carType", vehiculeColor = "color", vehicleUsage = "usage", trimLevel = "trim", version = null,
        )

        assertEquals(
            VehicleDetails(
                argusObjectId = "argus", brand = "brand", model = "model", issuanceDate = "2019-05-01", regdate = "2019",
                fuel = "fuel", gearbox = "gearbox", doors = "5", seats = "4", horsePower = "90", horsePowerDin = "110",
                carType = "carType", vehiculeColor = "color", vehicleUsage = "usage", trimLevel = "trim", version = "NC",
            ),
            domain.toVehicleDetailsRepo(),
        )
        // Built with only a version, every other field takes its default, and the unset trim level
        // must still come out as NC.
        assertEquals("NC", DomainVehicleDetails(version = "v").toVehicleDetailsRepo().trimLevel)
    }
}
