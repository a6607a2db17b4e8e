package app.welletra

import fr.ixvator.common.android.extensions.requireSerializable
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.gardalio.GardaLioOriginalSection

class MeldeVikViewModel2(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Both values are read from savedStateHandle under fixed argument keys. Callers that launch
     * this screen have to store them under the same keys.
     */
    val adId = savedStateHandle.requireString("host_calendar_activity_ad_id_arg")
    val originalSection =
        savedStateHandle.requireSerializable<GardaLioOriginalSection>("host_calendar_activity_original_section_arg")
}
