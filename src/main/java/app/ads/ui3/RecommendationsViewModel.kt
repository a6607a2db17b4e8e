/*
 * Supplies RecommendationsSection with the helpers it calls directly and with a state flow of
 * placements. That flow is shared by every block drawn with the same view model instance.
 */
package app.ads.ui3

import androidx.lifecycle.ViewModel
import app.accessibility.AccessibilityState
import app.ads.placement.AdPlacement
import app.pipeline2.ConsentManager
import app.feed.ServiceHolder
import app.profileinstaller.ProfileInstallerHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ad2.PubHomeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds no logic of its own. Callers read and write its public fields directly.
 */
@HiltViewModel
class RecommendationsViewModel @Inject constructor(
    val clipboardStore: ConsentManager,
    val pubHomeUseCase: PubHomeUseCase,
    val serviceController: ServiceHolder,
    val performOCRPass: ProfileInstallerHelper,
    val preferenceStateDefault: AccessibilityState,
) : ViewModel() {

    /**
     * Known ad placements, keyed by the listing index of their advertising block.
     */
    val recommendationsFlow = MutableStateFlow<Map<Int, AdPlacement>>(emptyMap())
}
