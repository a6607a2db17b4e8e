/*
 * ViewModel exposing a single events object built by ChannelFactory.
 */
package app.proposal.success

import adview.transports.ChannelFactory
import androidx.lifecycle.ViewModel

class ProposalEventsViewModel : ViewModel() {

    val events = ChannelFactory()
}
