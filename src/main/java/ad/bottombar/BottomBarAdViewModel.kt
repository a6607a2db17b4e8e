/*
 * Keeps an ad's status and its bottom-bar button state as LiveData. The status is set right away,
 * while the button state comes later from the eligibility checker.
 */
package ad.bottombar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ad.eligibility.AdEligibilityChecker
import fr.ixvator.core.ad.Ad
import kotlinx.coroutines.launch

class BottomBarAdViewModel(
    val ad: Ad,
    adEligibilityChecker: AdEligibilityChecker
) : ViewModel() {

    val actions = MutableLiveData<Ad.Status>()
    val buttonState = MutableLiveData<BottomBarButtonsState>()

    init {
        actions.value = ad.status
        // buttonState has no value until the checker returns inside viewModelScope, and this
        // coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            buttonState.value = adEligibilityChecker(ad)
        }
    }
}
