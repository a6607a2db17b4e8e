/*
 * Keeps the state of the ad-detail screen. It turns screen event classes into one-shot events,
 * tracking calls and coroutine launches. It also exposes a conversation count as a nullable
 * StateFlow. The count comes from fetching the ad again by its id and is raised by one on some
 * retries. It is withheld for animal categories, whether the ad's own category or its parent is
 * the animal one.
 */
package app.adview.container

import adview.events.BackEvent
import adview.events.FavoriteState
import adview.events.ShareEvent
import ad.analytics.AdDetailTracker
import ad.analytics.AdTrackingBlock
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g_2
import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import app.category.repository.CategoryRepository
import app.livedata.SingleEventLiveData
import app.prerequisite.Prerequisite
import app.ui.coroutines2.CoroutineBlock
import app.ui4.FormViewModel
import com.fenlelia.repositories.wellador.AdViewEventSender
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.Pd_2
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStore
import interactor.AdInteractor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dalbevia.ContinuationTask
import renvelio.RenveLioSource
import fr.ixvator.usecases.user.GetUserUseCase
public class AdDetailViewModel(
    public val adViewDynamicStore: AdViewDynamicStore,
    public val prerequisite: Prerequisite,
    public val adFormCoordinator: AdFormCoordinator,
    public val welladorRepository: AdViewEventSender,
    public val renveLioUseCase: RenveLioSource,
    private val eventTracker: AdDetailTracker,
    public val conversationRepository: Pd_2,
    public val getUserUseCase: GetUserUseCase,
    private val conversationUseCase: AdInteractor,
    private val categoryRepository: CategoryRepository,
) : ViewModel() {
    public val events: O_2 = O_2()
    public val eventChannel: SingleEventLiveData<AdDetailEvent> = SingleEventLiveData()
    /**
     * Starts as null and is set back to null whenever publishCountIfNeeded rejects a count, so it
     * only ever holds positive values.
     */
    private val countState: MutableStateFlow<Int?> = MutableStateFlow(null)
    public val countFlow: StateFlow<Int?> = countState.asStateFlow()
    public val state: g_2 =
        FormViewModel.liveData(EmptyCoroutineContext, CoroutineBlock(27, null, this))
    public var redirectPending: Boolean = false
        public set

    public fun trackConfirmationRedirection() {
        val ad = adViewDynamicStore.getAd()
        Oc.P(eventTracker.analytics, "confirmation_conversation_redirection", ad, null, 12)
    }

    /**
     * Compares classes by exact equality, so a subclass of a handled event falls through to
     * NotImplementedError. Back posts an event directly, Share tracks and then launches a
     * coroutine, and FavoriteState only launches a coroutine.
     */
    public fun onEvent(event: KClass<*>) {
        if (event == BackEvent::class) {
            eventChannel.l(BackEvent)
            return
        }
        if (event == ShareEvent::class) {
            val ad = adViewDynamicStore.getAd()
            eventTracker.launch(block = AdTrackingBlock(eventTracker, ad, null, 9))
            viewModelScope.launch(block = AdViewEventCoroutine(this, null, 1))
            return
        }
        if (event == FavoriteState::class) {
            viewModelScope.launch(block = ContinuationTask(this, null, 3))
            return
        }
        throw NotImplementedError()
    }

    /**
     * For animal-category ads or ads without an id, returns before publishing anything, so the
     * earlier count stays. Otherwise the count is recomputed from a fresh fetch of the ad.
     */
    private suspend fun handleAd(ad: Ad, isRetry: Boolean) {
        val categoryId = ad.category?.id
        if (isAnimalCategory(categoryId)) return
        val adId = ad.adId ?: return
        val buyerId = getUserUseCase().id
        val result = conversationUseCase.getAd(adId)
        result.onSuccess { resolvedAd ->
            val conversationCount = resolvedAd.counters?.count?.toInt() ?: return@onSuccess
            // Adds one only on a retry with no buyer id. For example, a retry with a null id and 3
            // conversations publishes 4, while the same case without a retry publishes 3.
            val buyerFallbackCount = if (isRetry && buyerId == null) 1 else 0
            publishCountIfNeeded(buyerFallbackCount + conversationCount, categoryId)
            eventTracker.trackAdCounter(resolvedAd, conversationCount)
        }
        result.onFailure {
            // A failed fetch publishes 1 on a retry and 0 otherwise, and 0 clears the count to
            // null. Tracking then gets the original ad with a null count.
            publishCountIfNeeded(if (isRetry) 1 else 0, categoryId)
            eventTracker.trackAdCounter(ad, null)
        }
    }

    /**
     * Checks the category itself and then only its direct parent. A null id is treated as not
     * animal.
     */
    private suspend fun isAnimalCategory(categoryId: String?): Boolean {
        if (categoryId == null) return false
        if (categoryId == CategoryId.Animals.toString()) return true
        val parentCategory = categoryRepository.getParentCategory(categoryId)
        return parentCategory?.id == CategoryId.Animals.toString()
    }

    // Animal ads and non-positive counts publish no count.
    private suspend fun publishCountIfNeeded(count: Int, categoryId: String?) {
        // Runs the category check again here, which can call the repository a second time.
        countState.value = if (isAnimalCategory(categoryId) || count <= 0) null else count
    }
}
