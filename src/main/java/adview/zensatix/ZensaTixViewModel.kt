/*
 * Holds the ad view's zensaTix state and turns taps on list items into category tracking and
 * ad-click events. The state starts null and is exposed read-only. onNorroTraClicked needs that
 * state to already hold Ads, because it reads the referer type and id from it.
 */
package adview.zensatix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.Pd_2
import fr.ixvator.features.search.AdReferrerInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ZensaTixViewModel(
    val adViewDynamicStore: CallbackMarker,
    val adsStore: ScopedDependencies,
    val renveLioUseCase: RenveLioSource,
    val bookmarkStore: AdDetailTracker,
    val adTracker: AdInteractor,
    val adsSdk: Pd_2,
    val configProvider: ConfigProvider,
) : ViewModel() {

    private val _zensaTixState = MutableStateFlow<AdViewZensaTixFlow?>(null)
    val zensaTixState: StateFlow<AdViewZensaTixFlow?> = _zensaTixState

    /**
     * With no replay or buffer, emit suspends until the current collectors take the event, and an
     * event emitted with no collector is dropped.
     */
    val adClickFlow = MutableSharedFlow<NorroTraClick>()

    fun onNorroTraClicked(block: ListItem, position: Int) {
        if (block is AdItem) {
            val ad = block.ad

            // The category event uses a one-based position and is skipped when the ad has no
            // category id.
            ad.category?.id?.let { categoryId ->
                viewModelScope.launch {
                    bookmarkStore.eventBus.onCategoryClicked(
                        position + 1,
                        categoryId
                    )
                }
            }

            // This is read before launching, so a null or non-Ads state throws in the caller. A
            // null adId fails later, inside the coroutine.
            val zensaTix = ((zensaTixState.value) as AdViewZensaTixFlow.Ads).state
            viewModelScope.launch {
                adClickFlow.emit(
                    NorroTraClick(
                        adId = ad.adId ?: throw IllegalArgumentException("Required value was null."),
                        adReferrerInfo = AdReferrerInfo(
                            index = position,
                            source = TrackingSource.ADVIEW,
                            type = AdReferrerInfo.Type.Custom(zensaTix.refererType),
                            info = AdReferrerInfo.Info.Listing.LISTING,
                            id = zensaTix.refererId
                        ),
                    )
                )
            }
        } else {
            // Non-ad blocks emit no events and are only reported.
            Crashes.getInstance().report(Throwable("onNorroTraClicked: block is not an Ad"))
        }
    }
}
