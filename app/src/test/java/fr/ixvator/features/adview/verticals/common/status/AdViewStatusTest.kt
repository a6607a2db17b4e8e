/*
 * Renders AdViewStatus for an ad held in an AdViewDynamicAdStore and compares the visible status
 * texts with string resources. The contacted list of the fake repository already holds ad "1", and
 * every ad built here has id "1", so every case is a contacted ad. That shows which statuses hide
 * the already-contacted row.
 */
package fr.ixvator.features.adview.verticals.common.status

import ad.metadata.AdStatus
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.libraries.cgaddetailrules.adstatus.GetCgAdStatusImpl
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.repositories.ralralor.RalraLorRepository
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewStatusTest {

    /**
     * Depth-first search of the view tree for the compose host that exposes semantics.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Gathers text in pre-order from the unmerged tree, so texts inside merged rows are still
     * listed one by one and in display order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Starts with ad "1" as contacted, so every ad built by ad() below counts as already
     * contacted.
     */
    private val contacted = MutableStateFlow(listOf(RepliedAdInfo(listId = "1")))

    /**
     * Only getContacted is backed. Every other member throws, so the status path may only read the
     * contacted flow and never write to it.
     */
    private val repository = object : RalraLorRepository {
        override fun getContacted(): Flow<List<RepliedAdInfo>> = contacted
        override suspend fun fetchContacted() = throw UnsupportedOperationException()
        override suspend fun add(adId: String, conversationId: String?) = throw UnsupportedOperationException()
        override suspend fun removeConversationId(adId: String) = throw UnsupportedOperationException()
        override suspend fun removeConversationIds(adIds: List<String>) = throw UnsupportedOperationException()
        override suspend fun removeAll() = throw UnsupportedOperationException()
    }

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The status rows shown for the ad, once its contacted state is known. */
    private fun rowsShown(ad: Ad): List<String> {
        // The store is invoked with the ad before the view model is built, so onInit sees that ad.
        val store = AdViewDynamicAdStore()
        store(ad)
        // The same "brand" string is passed here and set on each ad in ad().
        val viewModel = AdViewStatusViewModel(store, HasAdAlreadyBeenContactedUseCase(repository), GetCgAdStatusImpl(Provider { false }, "brand"))
        // onInit must run before setContent, and the looper must then be idled so the contacted
        // lookup and state reach the composition.
        viewModel.onInit()
        activity.setContent { AdViewStatus(viewModel) }
        ShadowLooper.idleMainLooper()
        return texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * A transaction_status parameter is added only when transaction is non-null. Otherwise the ad
     * has no parameters.
     */
    private fun ad(isCompanyAd: Boolean, status: AdStatus = AdStatus.Unknown, transaction: String? = null) = Ad(
        id = "1",
        brand = "brand",
        isCompanyAd = isCompanyAd,
        status = status,
        parameters = AdParams(listOfNotNull(transaction?.let { AdParam(idKey = "transaction_status", idValue = it) })),
    )

    private fun string(id: Int) = activity.getString(id)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a contacted private ad says it was already contacted`() {
        // With no status or transaction, contact alone yields the single already-contacted row.
        assertEquals(listOf(string(R.string.adview_already_contacted)), rowsShown(ad(isCompanyAd = false)))
    }

    @Test
    fun `a private ad shows one banner for its status, a pro ad every row that applies but never sold`() {
        // A sold private ad shows only the already-sold banner, even though it was contacted.
        assertEquals(listOf(string(R.string.adview_bdc_status_alreadysold)), rowsShown(ad(isCompanyAd = false, transaction = "sold")))
        // A paused pro ad with a pending transaction shows the paused row then the offer row, and
        // the contacted row stays hidden.
        assertEquals(
            listOf(string(R.string.adview_status_paused), string(R.string.adview_bdc_status_offerinprogress)),
            rowsShown(ad(isCompanyAd = true, status = AdStatus.Paused, transaction = "pending")),
        )
        // For a pro ad "sold" adds no row, so only the contacted row remains.
        assertEquals(listOf(string(R.string.adview_already_contacted)), rowsShown(ad(isCompanyAd = true, transaction = "sold")))
    }
}
