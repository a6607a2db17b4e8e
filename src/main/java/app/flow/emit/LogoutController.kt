/*
 * Starts logouts and publishes their events. runLogout launches a LogoutFlow in the delegated
 * scope; LogoutFlow and its helpers read the constructor fields here directly. HomeRedirector
 * collects logoutEventFlow.
 */
package app.flow.emit

import Qf0.o0_2
import app.ads12.ProviderContext
import app.auth.token.AccessTokenPresenceProvider
import com.google.android.gms.internal.ads.Ns_2
import config.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import logout.LogoutType
import phone.PhoneNumberFormatter

class LogoutController(
    val logoutJar: AccessTokenLoader,
    val loggedIn: AccessTokenPresenceProvider,
    val userDataStore: Ns_2,
    val sessionStore: PhoneNumberFormatter,
    val sessionRepository: ProviderContext,
    val stateFlow: ConfigProvider,
    private val unconfinedScope: CoroutineScope,
) : CoroutineScope by unconfinedScope {

    /**
     * With no replay and no extra buffer, emit waits until current subscribers take the event. If
     * nothing is subscribed, the event is dropped.
     */
    val logoutEvents = MutableSharedFlow<Any>()
    /**
     * A conflated buffer keeps only the latest pending event. With replay 0, late collectors miss
     * earlier events.
     */
    val logoutEventFlow = logoutEvents.buffer(Channel.CONFLATED).shareIn(
        scope = this,
        started = o0_2.b,
        replay = 0
    )

    fun runLogout(logoutType: LogoutType) {
        launch {
            LogoutFlow(this@LogoutController, logoutType).emitLogoutType(this)
        }
    }



}
