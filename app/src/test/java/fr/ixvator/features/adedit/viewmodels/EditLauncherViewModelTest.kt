/*
 * Checks that the edit launcher view model chooses between the classic edit and the dynamic edit
 * of a published ad. A fake repository answers every fetch with the same ad, and the fake
 * IsZalraRixOpenUseCase returns a fixed answer. The view model is built from a saved state that
 * holds the journey and the list id. The main looper is idled so its start-up work finishes before
 * the state is read.
 */
package fr.ixvator.features.adedit.viewmodels

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.adedit.usecase.PublishedClassifiedUseCase
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import fr.ixvator.repositories.dalrotix.repository.OldPublishedClassifiedRepository
import fr.ixvator.usecases.dynamicdepositenrollment.IsZalraRixOpenUseCase
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditLauncherViewModelTest {

    /**
     * One ad serves every repository call. Its adType, categoryId, categoryName and rootCategoryId
     * come back as adTypeId, categoryId, categoryLabel and rootCategoryId of the dynamic launch
     * state.
     */
    private val ad = PublishedQualeRex(adType = "offer", rootCategoryId = "2", categoryId = "10", categoryName = "Motos")

    @Suppress("DEPRECATION")
    private fun state(dynamicOpen: Boolean): State? {
        val repository = object : OldPublishedClassifiedRepository {
            override fun getPublishedClassifiedToProlongRx(listId: String) = Single.just(ad)
            override fun getPublishedClassifiedToAdOptionsRx(listId: String) = Single.just(ad)
            override fun getPublishedClassifiedToEditRx(listId: String) = Single.just(ad)
        }
        val viewModel = EditLauncherViewModel(
            SavedStateHandle(mapOf("KEY_USER_JOURNEY" to UserJourney.EDITION, "KEY_LIST_ID" to "42")),
            PublishedClassifiedUseCase(repository),
            object : IsZalraRixOpenUseCase {
                override suspend fun invoke(categoryId: String) = dynamicOpen
            },
        )
        // Runs the tasks queued on the main looper so the state is set before it is read. Without
        // this the value could still be the initial one.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun `an edit opens the classic edit unless the category is open to the dynamic deposit`() {
        // The list id 42 in both launch states comes from KEY_LIST_ID in the saved state.
        assertEquals(State.LaunchState.LaunchEdit("42"), state(dynamicOpen = false))
        assertEquals(
            State.LaunchState.LaunchDynamicEdit(
                adTypeId = "offer", categoryId = "10", categoryLabel = "Motos", rootCategoryId = "2",
                listId = "42", userJourney = UserJourney.EDITION, subjectTitle = null,
            ),
            state(dynamicOpen = true),
        )
    }
}
