/*
 * Extends the shared data processing details model with the translated header label shown on the
 * TV detail screen. Being @Singleton, injections from the same component get one instance, so the
 * selected item set on it is seen by every screen that reads it.
 */
package io.didomi.sdk.purpose.ctv

import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.purpose.mobile.DataProcessingDetailsViewModel
import io.didomi.sdk.resources.LanguagesHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TVDataProcessingDetailsViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    eventsRepository: EventsRepository,
    languagesHelper: LanguagesHelper
) : DataProcessingDetailsViewModel(
    configurationRepository, eventsRepository, languagesHelper
) {

    /**
     * Looked up on each read rather than cached, so it follows the current language.
     */
    val additionalDataProcessingHeaderLabel: String
        get() = languagesHelper.getTranslation("additional_data_processing")
}
