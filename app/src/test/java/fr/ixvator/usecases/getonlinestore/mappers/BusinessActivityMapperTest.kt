/*
 * Checks toBusinessActivity: the activity zone keeps its radius, each prestation keeps its id and
 * display name, an empty input yields a null zone and an empty list, and a prestation with no
 * display name makes the mapping throw.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BusinessActivityMapperTest {

    @Test
    fun `the zone radius and the prestations are kept, and without prestations the list is empty`() {
        val activity = BusinessActivity(
            activityZone = BusinessActivity.ActivityZone(radius = 30),
            prestations = listOf(BusinessActivity.Prestation(id = "p1", displayName = "Repair")),
        )

        // The input zone sets only a radius of 30, and the mapped zone is expected with a null
        // location.
        assertEquals(
            OnlineStore.BusinessActivity(
                OnlineStore.BusinessActivity.ActivityZone(radius = 30, location = null),
                listOf(OnlineStore.BusinessActivity.Prestation("p1", "Repair")),
            ),
            activity.toBusinessActivity(),
        )
        // A default BusinessActivity has neither zone nor prestations; the missing list becomes
        // emptyList, not null.
        assertEquals(OnlineStore.BusinessActivity(null, emptyList()), BusinessActivity().toBusinessActivity())
    }

    @Test
    fun `a prestation without its name fails the mapping`() {
        assertThrows(IllegalArgumentException::class.java) {
            // Only the id is given, so the missing display name must throw
            // IllegalArgumentException.
            BusinessActivity(prestations = listOf(BusinessActivity.Prestation(id = "p1"))).toBusinessActivity()
        }
    }
}
