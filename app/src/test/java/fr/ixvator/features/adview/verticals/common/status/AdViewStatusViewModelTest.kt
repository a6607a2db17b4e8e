/*
 * Drives AdViewStatusViewModel straight from its state, with a fake repository whose contacted
 * flow the tests change. The ad is placed in an AdViewDynamicAdStore, onInit starts collection,
 * and idling the main looper lets emissions reach state.value. The tests cover the private
 * contacted status, paused and pro ads with shouldDisplayMessage, and keeping the contacted flag
 * when the stored ad is updated.
 */
package fr.ixvator.features.adview.verticals.common.status

import ad.metadata.AdStatus
import android.os.Looper
import com.fenlelia.libraries.cgaddetailrules.adstatus.GetCgAdStatusImpl
import com.fenlelia.libraries.cgaddetailrules.adstatus.model.CgAdStatus
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.repositories.ralralor.RalraLorRepository
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdViewStatusViewModelTest {

    /**
     * Starts empty so a test can mark an ad as contacted later and check that the view model
     * reacts.
     */
    private val contacted = MutableStateFlow<List<RepliedAdInfo>>(emptyList())

    /**
     * Only getContacted is backed. Every other member throws, so the view model may only read
     * contacts.
     */
    private val repository = object : RalraLorRepository {
        override fun getContacted(): Flow<List<RepliedAdInfo>> = contacted
        override suspend fun fetchContacted() = throw UnsupportedOperationException()
        override suspend fun add(adId: String, conversationId: String?) = throw UnsupportedOperationException()
        override suspend fun removeConversationId(adId: String) = throw UnsupportedOperationException()
        override suspend fun removeConversationIds(adIds: List<String>) = throw UnsupportedOperationException()
        override suspend fun removeAll() = throw UnsupportedOperationException()
    }

    /**
     * Builds and starts a view model for ad, then idles the looper so state holds the first
     * computed value.
     */
    private fun viewModelShowing(ad: Ad): AdViewStatusViewModel {
        val store = AdViewDynamicAdStore()
        store(ad)
        return AdViewStatusViewModel(
            store,
            HasAdAlreadyBeenContactedUseCase(repository),
            GetCgAdStatusImpl(Provider { false }, "brand"),
        ).also {
            it.onInit()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `a private ad shows the message sent status once it is contacted`() {
        val viewModel = viewModelShowing(Ad(id = "1", brand = "brand"))
        // Not yet contacted: the status is None and no message row is shown.
        assertEquals(CgAdStatus.None, viewModel.state.value?.cgAdStatus)
        assertFalse(shouldDisplayMessage(viewModel.state.value))

        // Emitting after init, then idling, checks that state follows later changes of the
        // contacted flow.
        contacted.value = listOf(RepliedAdInfo(listId = "1"))
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value!!
        assertEquals(CgAdStatus.MessageSent, state.cgAdStatus)
        assertTrue(state.alreadyContacted)
        assertFalse(state.isProAd())
        assertTrue(shouldDisplayMessage(state))
    }

    @Test
    fun `a paused ad keeps its status without looking up contacts, and a company ad is a pro ad`() {
        // Both ids are contacted, so any false flag below comes from the ad itself and not from
        // missing data.
        contacted.value = listOf(RepliedAdInfo(listId = "1"), RepliedAdInfo(listId = "2"))

        // Even though id "1" is in the contacted list, a paused ad keeps the Paused status and its
        // flag stays false.
        val paused = viewModelShowing(Ad(id = "1", brand = "brand", status = AdStatus.Paused)).state.value!!
        assertEquals(CgAdStatus.Paused, paused.cgAdStatus)
        assertFalse(paused.alreadyContacted)

        val pro = viewModelShowing(Ad(id = "2", brand = "brand", isCompanyAd = true)).state.value!!
        assertTrue(pro.isProAd())
        // The pro path shows the contacted row from the looked-up flag, not from a status.
        assertTrue(shouldDisplayMessage(pro))
        // A pending transaction or a paused ad draws its own row, and the contacted row then stays hidden.
        assertFalse(shouldDisplayMessage(pro.copy(transactionStatus = AdTransactionStatus.Pending)))
        assertFalse(shouldDisplayMessage(pro.copy(adStatus = AdStatus.Paused)))
    }

    /**
     * Here the flag is found first on a live ad, and only then the store receives a paused copy.
     * Compare with the paused ad above, which never gets the flag.
     */
    @Test
    fun `an update of the shown ad keeps the contacted flag found earlier`() {
        contacted.value = listOf(RepliedAdInfo(listId = "3"))
        val store = AdViewDynamicAdStore()
        store(Ad(id = "3", brand = "brand"))
        val viewModel = AdViewStatusViewModel(
            store,
            HasAdAlreadyBeenContactedUseCase(repository),
            GetCgAdStatusImpl(Provider { false }, "brand"),
        )
        viewModel.onInit()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value!!.alreadyContacted)

        // Invoking the store again publishes an update of the same ad to the running view model.
        store(Ad(id = "3", brand = "brand", status = AdStatus.Paused))
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value!!
        // The new status is taken from the update, while alreadyContacted keeps the value found
        // before it.
        assertEquals(AdStatus.Paused, state.adStatus)
        assertTrue(state.alreadyContacted)
    }
}
