/*
 * Checks how RealEstateSuccessViewModel derives its success state from the contact_type and
 * plan_url entries of its SavedStateHandle. ASK and MORE_INFOS both give ContactPromoter, and
 * DOWNLOAD gives DownloadPlan with the plan URL. Bad arguments make construction itself throw.
 */
package fr.ixvator.features.realestate.success

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealEstateSuccessViewModelTest {

    /**
     * Each pair becomes one saved state entry, as navigation arguments would.
     */
    private fun viewModel(vararg args: Pair<String, Any?>) = RealEstateSuccessViewModel(SavedStateHandle(mapOf(*args)))

    @Test
    fun `asking for the plan or more information thanks for contacting the promoter, a download shows the plan`() {
        assertEquals(
            RealEstateSuccessViewModel.SuccessState.ContactPromoter,
            viewModel("contact_type" to RealEstateContactType.ASK.value).successState.value,
        )
        assertEquals(
            RealEstateSuccessViewModel.SuccessState.ContactPromoter,
            viewModel("contact_type" to RealEstateContactType.MORE_INFOS.value).successState.value,
        )
        assertEquals(
            RealEstateSuccessViewModel.SuccessState.DownloadPlan("https://plans/1.pdf"),
            viewModel("contact_type" to RealEstateContactType.DOWNLOAD.value, "plan_url" to "https://plans/1.pdf")
                .successState.value,
        )
    }

    @Test
    fun `an unknown contact type or a download without its plan cannot be shown`() {
        // A value that matches no RealEstateContactType throws RealEstateSuccessDisplayException,
        // while a DOWNLOAD without plan_url throws IllegalArgumentException instead.
        assertThrows(RealEstateSuccessViewModel.RealEstateSuccessDisplayException::class.java) {
            viewModel("contact_type" to "callBack")
        }
        assertThrows(IllegalArgumentException::class.java) {
            viewModel("contact_type" to RealEstateContactType.DOWNLOAD.value)
        }
    }
}
