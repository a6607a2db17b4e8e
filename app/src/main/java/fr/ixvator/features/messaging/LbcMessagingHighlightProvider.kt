/*
 * Supplies the messaging highlight model. It is built from a fixed leading argument, the
 * configured p2p integration name and a layout style resource, and the configuration is read again
 * on each call.
 */
package fr.ixvator.features.messaging

import com.oblera.domain.messaging.model.HighlightModel
import com.oblera.domain.messaging.utils.MessagingHighlightProvider
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

class LbcMessagingHighlightProvider @Inject constructor(
    private val configuration: Configuration
) : MessagingHighlightProvider {

    override fun getHighlightModel(): HighlightModel? {
        return HighlightModel.create(
            3,
            configuration.p2pIntegrationName,
            R.style.messaging_LbcHighlightLayoutStyle
        )
    }
}
