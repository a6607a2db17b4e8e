/*
 * Tests toPrefilledData, which flattens the company and contact sections of PrefilledDataResponse
 * into one PrefilledData, company fields first and contact fields after.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.mapper

import com.fenlelia.repositories.subscriptionbookingrepository.entities.CompanyDataResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.ContactDataResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.PrefilledDataResponse
import fr.ixvator.domains.subscriptionbooking.models.PrefilledData
import org.junit.Assert.assertEquals
import org.junit.Test

class PrefilledDataMapperTest {

    @Test
    fun mapsBothSectionsAndFillsMissingOnesWithEmptyStrings() {
        val full = PrefilledDataResponse(
            CompanyDataResponse("Acme", "Main 1", "10115", "Berlin", "DE"),
            ContactDataResponse("MR", "Max", "Muster", "+49", "1234", "max@example.com"),
        ).toPrefilledData()
        assertEquals(
            PrefilledData("Acme", "Main 1", "10115", "Berlin", "DE", "MR", "Max", "Muster", "+49", "1234", "max@example.com"),
            full,
        )

        // A null contact section, and company fields left at their defaults, are expected to come
        // out as blank strings rather than null.
        val companyOnly = PrefilledDataResponse(CompanyDataResponse(companyName = "Acme"), null).toPrefilledData()
        assertEquals(PrefilledData("Acme", "", "", "", "", "", "", "", "", "", ""), companyOnly)
    }
}
