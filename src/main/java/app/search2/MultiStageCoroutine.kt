/*
 * Suspend helpers run from coroutines. The two collectAds overloads prepare the given view model
 * for a search-parameters id, then forward that id's ad flow from the repository into the
 * collector. Each overload suspends until that flow completes. trackAndNotify reports one press
 * gesture to an interaction source as a Press followed by either a Release or a Cancel.
 */
package app.search2

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.mapsearch.MapSearchViewModel2
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class MultiStageCoroutine {
  suspend fun collectAds(
    flowCollector: FlowCollector<Any?>,
    searchParametersId: Long,
    container: SearchResultsContainerViewModel2
  ) {
    // Awaited only for its side effects; the result is not used.
    container.loadSearchRequest(searchParametersId)
    flowCollector.emitAll(container.adsRepository.getAdsFor(searchParametersId))
  }

  suspend fun collectAds(
    flowCollector: FlowCollector<Any?>,
    searchParametersId: Long,
    container: MapSearchViewModel2
  ) {
    // Tracking is launched only on success, only with map search off, only when the search type is
    // neither 2 nor 3, and only for a trackable category; on failure nothing is tracked, yet ads
    // are still emitted below.
    container.debounceSearch(searchParametersId).onSuccess { searchRequestModel ->
      if (!container.mapSearchEnabled.value) {
        val searchType = searchRequestModel.searchType
        if (searchType != 3 && searchType != 2) {
          val category = searchRequestModel.category
          if (category != null && container.tracker.isTrackable(category)) {
            // Launched on the view model's own scope so that tracking does not delay the ad
            // stream.
            container.coroutineScope.launch {
              container.onCategoryAd(searchRequestModel)
            }
          }
        }
      }
    }

    flowCollector.emitAll(container.adsRepository.getAdsFor(searchParametersId))
  }

  suspend fun trackAndNotify(
    pressScope: PressGestureScope,
    offset: Offset,
    scope: CoroutineScope,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource
  ) {
    // The Press is emitted in a separate coroutine so that waiting for release starts at once; it
    // is stored so the later launch can pair a Release or Cancel with it.
    scope.launch {
      val press = PressInteraction.Press(offset)
      interactionSource.emit(press)
      pressedInteraction.value = press
    }
    // True when the pointer is lifted normally, false when the gesture is cancelled.
    val released = pressScope.tryAwaitRelease()
    scope.launch {
      pressedInteraction.value?.let { press ->
        interactionSource.emit(
          if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        )
      }
      // Cleared so a later gesture does not end this press a second time.
      pressedInteraction.value = null
    }
  }
}
