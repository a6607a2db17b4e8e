/*
 * Supplies the messaging library with a highlight model, built through the library's
 * HighlightModel factory from the configured partner integration name and this app's highlight
 * layout style.
 */
package fr.ixvator.feature.contact

import com.oblera.domain.messaging.model.HighlightModel
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration

import javax.inject.Inject

class LbcMessagingHighlightProvider @Inject constructor(private val configuration: Configuration) : MessagingHighlightProvider {
    override fun getHighlightModel(): HighlightModel? {
        val partnerName = configuration.p2pIntegrationName
        val lbcLayoutStyle = R.style.LbcHighlightLayoutStyle
        return HighlightModel.create(3, partnerName, lbcLayoutStyle)
    }
}
