/*
 * Bundles a trust configuration, a public listing data loader and the form type for one feedback
 * form.
 */
package fr.ixvator.features.feedback.listing.model

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.feedback.output.publiclisting.FeedbackPublicListingDataLoader

class FormConfig(
    val config: TrustConfig,
    val loader: FeedbackPublicListingDataLoader,
    val type: FormType,
)
