package fr.ixvator.features.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.usecases.collectconsent.CollectConsentUseCase
import fr.ixvator.usecases.consentaudiencemeteroptout.ConsentAudienceMeterOptOutUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class UserConsentViewModel @Inject constructor(
    private val consentAudienceMeterOptOutUseCase: ConsentAudienceMeterOptOutUseCase,
    private val collectConsentUseCase: CollectConsentUseCase
) : ViewModel() {

    /**
     * Runs the audience meter opt-out when the post-collect-consent feature flag is enabled.
     *
     * @param activity The activity passed to the audience meter opt-out use case.
     */
    fun handleUserTrackingOptOut(activity: AppCompatActivity) {
        // The flag is read on every call, so a remote change applies without recreating the view
        // model.
        if (AuthentRemoteFeatureFlag.PostCollectConsent.isEnabled()) {
            consentAudienceMeterOptOutUseCase(activity)
        }
    }

    /**
     * Asks the consent use case to collect the consents again if needed.
     */
    fun reCollectConsentsIfNeeded() {
        // The job is tied to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            collectConsentUseCase.reCollectConsentsIfNeeded()
        }
    }
}
