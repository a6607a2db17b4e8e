/*
 * Holds the model shown by PubButtonTextContainer and decides what a tap does: open the sponsored
 * article through a LiveData event, or pass the click on to the model. It also guards impression
 * recording with a flag, so onPubDisplayed runs at most once per instance.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

internal class PubButtonTextContainerViewModel : ViewModel() {

    internal val redirectionEvent: LiveData<RedirectionEvent>
        get() = _redirectionEvent

    private val _redirectionEvent = MutableLiveData<RedirectionEvent>()

    @VisibleForTesting
    internal var isImpressionAlreadyRecorded = false
    var currentPubButtonTextModel: PubButtonTextModel? = null

    /**
     * When a valraRenModel is present, the event is posted via value, so this must be called on
     * the main thread. With no current model at all, nothing happens.
     */
    internal fun onClick() {
        if (currentPubButtonTextModel?.valraRenModel != null) {
            _redirectionEvent.value = RedirectionEvent.OpenValraRen(
                requireNotNull(currentPubButtonTextModel?.valraRenModel)
            )
        } else {
            currentPubButtonTextModel?.onNativeClick()
        }
    }

    internal fun recordImpressionIfNecessary() {
        if (!isImpressionAlreadyRecorded) {
            isImpressionAlreadyRecorded = true
            currentPubButtonTextModel?.onPubDisplayed()
        }
    }

    fun startDisplayOpenMeasurement() = currentPubButtonTextModel?.onDisplayedOpenMeasurement()

    sealed class RedirectionEvent {
        class OpenValraRen(
            val valraRenModel: ValraRenModel
        ) : RedirectionEvent()
    }
}
