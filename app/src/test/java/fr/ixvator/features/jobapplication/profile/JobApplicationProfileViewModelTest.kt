package fr.ixvator.features.jobapplication.profile

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.features.jobapplication.models.Profile
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class JobApplicationProfileViewModelTest {

    @Test
    fun `the candidate's experiences and qualifications become the saved profile`() {
        val handle = SavedStateHandle()
        val viewModel = JobApplicationProfileViewModel(handle)
        assertEquals(Profile(), viewModel.profile.value)

        val experience = Experience("Acme", "Baker", Date(0), null, isActual = true)
        val qualification = Qualification("bac", "CAP", 2010, null)
        viewModel.updateProfile(
            Candidate(
                experiences = listOf(experience),
                qualifications = listOf(qualification),
                searchParameters = SearchParameters(emptyList(), emptyList(), 10, emptyList(), emptyList()),
                isVisible = true,
                email = "a@b.fr",
                contactInformation = null,
            ),
        )

        val expected = Profile(qualifications = listOf(qualification), experiences = listOf(experience))
        assertEquals(expected, viewModel.profile.value)
        assertEquals(expected, handle.get<Profile>("profile_extra"))
    }
}
