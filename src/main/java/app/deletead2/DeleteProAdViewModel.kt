/*
 * View model for one ad id that keeps an isDeleting flag and exposes its event channel as a flow.
 */
package app.deletead2

import dalrotix.journey.errors.JourneyErrorResolver
import adview.transports.ChannelFactory
import androidx.lifecycle.ViewModel
import app.flow3.toEventFlow

class DeleteProAdViewModel(
    val journeyErrorResolver: JourneyErrorResolver,
    val adId: String
) : ViewModel() {

    /**
     * Checked by DeleteProAdFragmentLambda before it launches deletion.
     */
    var isDeleting: Boolean = false

    val eventChannel = ChannelFactory.create(0, 7, null)

    val events = toEventFlow(eventChannel)

}
