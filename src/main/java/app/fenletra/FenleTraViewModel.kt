/*
 * Holds the configuration and an unbuffered rendezvous channel through which effect senders hand
 * one-shot events to the fragment's collector.
 */
package app.fenletra

import androidx.lifecycle.ViewModel
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import kotlinx.coroutines.channels.Channel

class FenleTraViewModel(
    public val configuration: ConfigProvider,
) : ViewModel() {
    public val events: Channel<FenleTraItem> = Channel()
}
