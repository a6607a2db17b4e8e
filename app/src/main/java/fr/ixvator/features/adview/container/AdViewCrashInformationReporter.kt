/*
 * Records the given ad source and search request model as a single logger breadcrumb under the
 * AdView scope.
 */
package fr.ixvator.features.adview.container

import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import javax.inject.Inject

/**
 * Reports crash-related information about the ad source and the given SearchRequestModel.
 */
class AdViewCrashInformationReporter @Inject constructor() {

    fun logCrashInformation(
        source: AdSource,
        model: SearchRequestModel?
    ) {
        // Both values are put into the message through string templates, so a null model appears
        // as the text null.
        logger.breadcrumb(
            scope = "AdView",
            message = "Reporting crash data : source is $source and SearchRequestModel is $model"
        )
    }
}
