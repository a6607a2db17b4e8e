/*
 * Holds a configuration provider and carries navigation results of a MiTrust step, either a
 * failure with an error text or a success. Events go into _navigationChannel, and observers
 * collect navigationFlow, which is built from that same channel.
 */
package fr.ixvator.features.dralatra.ui.premium.mitrust

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import channels.Channel
import app.environment.ConfigProvider
import adview.transports.ChannelFactory
import app.flow3.SharedFlow
import flow.asFlow
import kotlinx.parcelize.Parcelize

public class DralaTraMiTrustViewModel(
    val configuration: ConfigProvider
) : ViewModel() {

    val _navigationChannel: Channel<NavigationEvent> = ChannelFactory.create(0, 7, null)
    public val navigationFlow: SharedFlow<NavigationEvent> = _navigationChannel.asFlow()

    /**
     * This interface is not sealed, so a when over these events needs an else branch.
     */
    public interface NavigationEvent : Parcelable {

        @Parcelize
        public data class CurrentStepFailed(val error: String) : NavigationEvent

        @Parcelize
        public data object CurrentStepSucceed : NavigationEvent

        @Parcelize
        public data object None : NavigationEvent
    }
}
