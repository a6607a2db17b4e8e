/*
 * View model that keeps the supplied ConsentManager and owns an events channel from
 * ChannelFactory.
 */
package app.consent2

import adview.transports.ChannelFactory
import androidx.lifecycle.ViewModel
import app.pipeline2.ConsentManager

class ConsentViewModel(
    val consentManager: ConsentManager
) : ViewModel() {

    val events = ChannelFactory.create(0, 7, null)

}
