/*
 * Holds the ads screen state as flows and fills it from the ads repository. Construction starts a
 * load, and loadAds maps the repository's Result onto WellaDorState plus the error, loading and
 * edit flags the screen collects. Work runs in viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package ads6

import dalrotix.DalroTixRepository
import app.ads.actions.DalroTixRepositoryImpl
import config.ConfigDataProvider
import navigation.Navigator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.featureflags.ContactCenter
import fr.ixvator.usecases.user.GetUserUseCase

@HiltViewModel
internal class AdsViewModel @Inject constructor(
    private val adsRepository: DalroTixRepository,
    private val callTracker: DalroTixRepositoryImpl,
    private val configProvider: ConfigDataProvider,
    private val navigator: Navigator,
    private val getUser: GetUserUseCase
) : ViewModel() {
    /**
     * Starts as WellaDorLoading and is not reset to it on reload, so a retry from WellaDorError
     * keeps the error shown until the response arrives.
     */
    val wellaDorState = MutableStateFlow<WellaDorState>(WellaDorLoading)
    var loadingInProgress = false
    var pageSize = 50

    val showError = MutableStateFlow(false)
    val showLoading = MutableStateFlow(false)
    val showEditTalviVia = MutableStateFlow(false)

    init {
        loadAds()
        if (ContactCenter.isEnabled()) {
            // Launched as its own coroutine, so this call runs alongside the first load rather
            // than after it.
            viewModelScope.launch { configProvider.call(true) }
        }
    }

    fun loadAds() {
        viewModelScope.launch {
            loadingInProgress = true
            // Always asks for page 1 with the current pageSize, 50 unless changed.
            val response = adsRepository.getAds(1, pageSize)
            showError.value = response.getOrNull() == null
            showLoading.value = response.getOrNull() != null
            callTracker.sync()
            response.fold(
                onSuccess = { result ->
                    if (result.ads.isEmpty()) {
                        // Inside onSuccess the Result holds a value, so this sets true just as the
                        // other branch does.
                        showEditTalviVia.value = response.getOrNull() != null
                    } else {
                        showEditTalviVia.value = true
                        showLoading.value = true
                    }
                    wellaDorState.value =
                        WellaDorSuccess(
                            result.ads,
                            result.pagination.total
                        )
                },
                onFailure = {
                    wellaDorState.value = WellaDorError
                }
            )
            loadingInProgress = false
        }
    }
}
