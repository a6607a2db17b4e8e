/*
 * Checks the toProfileEntity extension that turns a domain Candidate into a ProfileEntity. The
 * entry point becomes the entity's origin, contact information becomes phone information, and
 * qualifications, located addresses and the search radius are copied into nested entity types. The
 * second case shows a null entry point and null contact information each leaving the matching
 * field null.
 */
package quadera.mapping

import app.job.data.JobEntryPoint
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.GeoCoordinates
import fr.ixvator.core.job.Job
import fr.ixvator.core.job.Location
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.repositories.quadera.entities.ProfileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import quadera.mapping.DomainToEntityMapper.toProfileEntity

class DomainToEntityMapperTest {

    /**
     * Shared by both tests; one job and one located address, so the mapped location list has a
     * single entry to inspect.
     */
    private val searchParameters = SearchParameters(
        jobs = listOf(Job("Baker")),
        locations = listOf(Location("1 rue de Paris", GeoCoordinates(48.8, 2.3))),
        searchRadiusInKilometer = 20,
        sectors = listOf("s1"),
        functions = listOf("f1"),
    )

    @Test
    fun `the candidate maps to the request entity, phone and origin included`() {
        val candidate = Candidate(
            experiences = emptyList(),
            qualifications = listOf(Qualification("3", "CAP", 2010, null)),
            searchParameters = searchParameters,
            isVisible = true,
            email = "a@b.c",
            contactInformation = ContactInformation("33", "612345678"),
        )
        val entity = candidate.toProfileEntity(JobEntryPoint.Profile)

        assertEquals("job_profile", entity.origin)
        assertEquals(ProfileEntity.Candidate.PhoneInformation("33", "612345678"), entity.candidate.phoneInformation)
        assertEquals(listOf(ProfileEntity.Candidate.Qualification("3", "CAP", 2010, null)), entity.candidate.qualifications)
        // The !! calls fail the test if search parameters or locations come out null, and single()
        // fails unless exactly one location is mapped.
        val location = entity.candidate.searchParameters!!.locations!!.single()
        assertEquals("1 rue de Paris", location.fullAddress)
        assertEquals(ProfileEntity.Candidate.SearchParameters.Location.GeoCoordinates(48.8, 2.3), location.geoCoordinates)
        assertEquals(20, entity.candidate.searchParameters!!.searchRadiusInKilometer)
        assertNull(entity.candidate.lastUpdateDate)
    }

    @Test
    fun `no contact information and no entry point give no phone and no origin`() {
        // Positional arguments: no experiences or qualifications, the shared search parameters,
        // not visible, and null email and contact information.
        val candidate = Candidate(emptyList(), emptyList(), searchParameters, false, null, null)

        val entity = candidate.toProfileEntity(null)

        assertNull(entity.candidate.phoneInformation)
        assertNull(entity.origin)
    }
}
