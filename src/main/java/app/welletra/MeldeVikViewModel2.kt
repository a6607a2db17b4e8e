package app.welletra

import androidx.datastore.preferences.protobuf.p0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.gardalio.GardaLioOriginalSection

class MeldeVikViewModel2(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Both values are read from savedStateHandle under fixed argument keys. Callers that launch
     * this screen have to store them under the same keys.
     */
    val adId = p0_2.z(savedStateHandle, "host_calendar_activity_ad_id_arg")
    val originalSection =
        p0_2.y<GardaLioOriginalSection>(savedStateHandle, "host_calendar_activity_original_section_arg")
}
