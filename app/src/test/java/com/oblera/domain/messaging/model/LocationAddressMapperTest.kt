/*
 * Checks how a location's short address is chosen from its address components while the formatted
 * address passes through unchanged.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationAddressMapperTest {

    /**
     * Builds one component; a component may carry several types, as the country ones do with
     * political.
     */
    private fun component(name: String, vararg types: String) =
        LocationApiResultAddressComponentItem(longName = name, types = arrayOf(*types))

    private fun shortAddress(vararg components: LocationApiResultAddressComponentItem) =
        LocationAddressMapper().apply(LocationAddressDTO("formatted", components.toList())).shortAddress

    @Test
    fun `the short address prefers route and number, then premise, then country`() {
        // With both a route and a street number, the short form is the route, a comma, then the
        // number, and the country is ignored.
        assertEquals(
            "Rue de Rivoli, 5",
            shortAddress(component("5", "street_number"), component("Rue de Rivoli", "route"), component("France", "country", "political")),
        )
        // With no route, a premise wins over the country.
        assertEquals("Tour Eiffel", shortAddress(component("Tour Eiffel", "premise"), component("France", "country")))
        // With only a country, the country is the short address.
        assertEquals("France", shortAddress(component("France", "country", "political")))
    }

    @Test
    fun `a route without a number gets no comma and the formatted address is kept`() {
        val address = LocationAddressMapper().apply(LocationAddressDTO("1 rue X, Paris", listOf(component("rue X", "route"))))

        assertEquals("1 rue X, Paris", address.formattedAddress)
        assertEquals("rue X", address.shortAddress)
    }
}
