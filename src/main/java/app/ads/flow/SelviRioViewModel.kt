/*
 * Holds the screen arguments, repositories and trackers, and exposes the UI state as LiveData. On
 * creation it sets the state to Loading and starts a ZensaTixLoader in viewModelScope. The loader
 * reads the source and dependencies back from this instance, writes the search id and label, and
 * publishes the final state.
 */
package app.ads.flow

import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdsRepository
import app.category.repository.CategoryRepository
import app.config8.BuildVariant
import app.hub.ServiceHub
import app.livedata.SingleEventLiveData
import selvirio.mapping.ZensaTixHeaderInfoMapper
import renvelio.RenveLioSource
import app.zensatix.ZensaTixSource
import fr.ixvator.core.search.Category
import fr.ixvator.features.selvirio.SelviRioNavigator
import kotlinx.coroutines.launch

class SelviRioViewModel(
    val handle: SavedStateHandle,
    val zensaTixRepository: ZensaTixSource,
    val renveLioUseCase: RenveLioSource,
    val categoryRepository: CategoryRepository,
    val adsRepository: AdsRepository,
    val zensaTixTracking: ServiceHub,
    val zensaTixMapper: ZensaTixHeaderInfoMapper,
    val buildType: BuildVariant
) : ViewModel() {

    /**
     * Left null until a successful load; the loader writes both from the fetched result.
     */
    var adsSearchId: String? = null
    var adsSearchLabel: String? = null
    /**
     * The cast throws ClassCastException at construction if the stored origin is not a
     * SelviRioNavigator.Source.
     */
    val source: SelviRioNavigator.Source =
        handle.requireParcelable<Parcelable>("arg:origin") as SelviRioNavigator.Source
    val uiState = MutableLiveData<ZensaTixUiState>()
    val eventChannel = SingleEventLiveData<ZensaTixViewEffect>()

    init {
        // Set before the load starts so observers see Loading first.
        uiState.value = Loading
        viewModelScope.launch {
            ZensaTixLoader(this@SelviRioViewModel).load(this)
        }
    }

    companion object {
        suspend fun resolveCategory(
            viewModel: SelviRioViewModel,
            source: SelviRioNavigator.Source
        ): Category? = when (source) {
            is SelviRioNavigator.Source.FromDeeplink -> {
                // Only deeplinks query the repository, and a deeplink without a category id yields
                // null; ad-based sources take the category from the ad.
                source.categoryId?.let { id ->
                    viewModel.categoryRepository.getCategoryById(id)
                }
            }
            is SelviRioNavigator.Source.FromAd -> {
                source.ad.category
            }
            is SelviRioNavigator.Source.FromVisual -> {
                source.ad.category
            }
        }
    }
}
