/*
 * Routes activity results back into the ad-view profile fragment, and the mode fixed at
 * construction picks the behaviour. After a successful login it refreshes the profile view model,
 * follows the ad's store when there is one, and resumes the flow that asked for the login. Other
 * results are only signalled to the shared view model.
 */
package app.ui.content

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.loginentities.LoginCaller
import app.parcel10.LoginResult
import app.parcel10.LoginSuccess2
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

// Mode 0 handles the login result, any other mode a returned activity result.
class ProfileActivityResultHandler(
    private val fragment: AdViewProfileFragment,
    private val mode: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(p1: Any?): Unit {
        when (mode) {
            0 -> {
                // The unchecked cast throws ClassCastException if mode 0 gets anything but a
                // LoginResult; results that are not LoginSuccess2 are ignored.
                val result = p1 as LoginResult
                if (result is LoginSuccess2) {
                    val viewModel = fragment.viewModel()
                    // The refresh is launched, not awaited, so the follow and the resume below
                    // start without waiting for it.
                    viewModel.viewModelScope.launch { viewModel.refreshAfterLogin() }
                    val storeId = fragment.adViewDynamicStore().ad.storeId
                    // Ads without a store id skip the follow entirely.
                    if (storeId != null) {
                        val followMeViewModel = fragment.followMeViewModel
                        val isCompanyAd = fragment.adViewDynamicStore().ad.isCompanyAd
                        followMeViewModel.viewModelScope.launch {
                            followMeViewModel.follow(storeId, isCompanyAd, true)
                        }
                    }
                    // Only contact-form and bundle-creation callers resume a flow; any other
                    // caller is just logged at debug level.
                    when (result.params.caller) {
                        LoginCaller.CONTACT_FORM -> fragment.viewModel().resumeContactForm()
                        LoginCaller.ADVIEW_BUNDLE_CREATION -> fragment.viewModel().resumeVelveLix()
                        else -> fragment.logcat(LogPriority.DEBUG) { "Unknown LoginCaller for adview profile" }
                    }
                }
            }
            else -> {
                // Carries no payload; observers learn only that some result came back.
                fragment.sharedViewModel().activityResultEvent.value = Unit
            }
        }
    }
}
