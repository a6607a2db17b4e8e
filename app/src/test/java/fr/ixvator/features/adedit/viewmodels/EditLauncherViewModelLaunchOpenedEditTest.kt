/*
 * Checks that the edit launcher view model reports an error when the prolongation fetch fails, and
 * recovers on launchOpenedEdit. The fake repository answers prolongation calls from a queue, an
 * IOException first and the ad second, so each fetch sees a different result. The journey and list
 * id reach the view model through a SavedStateHandle. The looper is drained after each step so the
 * fetch finishes before the state is read.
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
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditLauncherViewModelLaunchOpenedEditTest {

    private val ad = PublishedQualeRex(adType = "offer", rootCategoryId = "2", categoryId = "10", categoryName = "Motos")

    @Test
    fun `a failed prolongation fetch shows the error and a retry opens the prolongation`() {
        val answers = mutableListOf<Single<PublishedQualeRex>>(Single.error(IOException("offline")), Single.just(ad))
        @Suppress("DEPRECATION")
        val repository = object : OldPublishedClassifiedRepository {
            // removeAt(0) consumes one answer per call; a third prolongation call would throw
            // because the list is then empty.
            override fun getPublishedClassifiedToProlongRx(listId: String) = answers.removeAt(0)
            override fun getPublishedClassifiedToAdOptionsRx(listId: String) = Single.just(ad)
            override fun getPublishedClassifiedToEditRx(listId: String) = Single.just(ad)
        }
        val viewModel = EditLauncherViewModel(
            SavedStateHandle(mapOf("KEY_USER_JOURNEY" to UserJourney.PROLONG, "KEY_LIST_ID" to "42")),
            PublishedClassifiedUseCase(repository),
            object : IsZalraRixOpenUseCase {
                // Returns false for every category.
                override suspend fun invoke(categoryId: String) = false
            },
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The first fetch fails, so the state is Error before any retry.
        assertEquals(State.Error, viewModel.state.value)

        viewModel.launchOpenedEdit()
        shadowOf(Looper.getMainLooper()).idle()
        // The retry consumes the second answer, and the state becomes a prolong launch for list
        // 42.
        assertEquals(State.LaunchState.LaunchProlong("42"), viewModel.state.value)
    }
}
