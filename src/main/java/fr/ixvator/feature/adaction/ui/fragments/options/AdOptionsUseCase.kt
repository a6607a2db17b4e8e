/*
 * Exposes the remote-config wording for the options validation button, which is read once on first
 * access.
 */
package fr.ixvator.feature.adaction.ui.fragments.options

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig

import javax.inject.Inject

class AdOptionsUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Lazy, so later remote-config changes are not seen by this instance.
     */
    val validationButtonWording: String by lazy {
        remoteConfigRepository.getStringValue(RemoteConfig.AD_OPTIONS_VALIDATION_WORDING)
    }

}
