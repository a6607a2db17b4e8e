/*
 * Logs a user out by closing every local session holder, unregistering this device's push token
 * from the server and disconnecting from RTM. Both logout overloads run the same sequence: the
 * sessions are closed synchronously first, then the unregister Single and the RTM disconnect are
 * handed to executors, so logout returns before either network call ends. The optional
 * UnregisterDeviceCallback receives the unregister result; it gets false on error or when no token
 * provider was supplied.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.BlockAgent
import com.oblera.domain.messaging.CounterAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.MessagingObjectLocator
import com.oblera.domain.messaging.RegisterDeviceAgent
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.attachment.download.FileManager
import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback
import com.oblera.domain.messaging.repositories.source.message.MessageDatabaseSource
import com.oblera.domain.messaging.utils.SingleRetryWithDelay

import io.reactivex.Single

import timber.log.Timber

class RemoteLogout(
    private val registerDeviceAgent: RegisterDeviceAgent,
    private val deviceTokenProvider: DeviceTokenProvider? = null,
    private val connectToRtm: ConnectToRtm,
    private val executor: SingleExecutor = SingleExecutor.createIOMainThread(),
    private val observableExecutor: ObservableExecutor,
    messagingObjectLocator: MessagingObjectLocator,
    blockAgent: BlockAgent,
    messagingAgent: MessagingAgent,
    counterAgent: CounterAgent,
    fileManager: FileManager,
    messageDatabaseSource: MessageDatabaseSource,
    registerToRtmEvents: RegisterToRtmEvents
) : Logout {

    /**
     * Each logout closes these seven collaborators in this list order.
     */
    internal val closeSessionList: List<CloseSession> = listOf(
        messagingObjectLocator, blockAgent, messagingAgent,
        counterAgent, fileManager, messageDatabaseSource, registerToRtmEvents
    )

    override fun logout(userId: String) {
        logout(userId = userId, unregisterDeviceCallback = null)
    }

    override fun logout(userId: String, unregisterDeviceCallback: UnregisterDeviceCallback?) {
        // Closing happens before any network work starts; if one closeSession throws, the
        // remaining holders stay open and neither unregister nor disconnect runs.
        closeSessionList.forEach { it.closeSession() }
        unregisterDevice(userId, unregisterDeviceCallback)
        xmppLogout()
    }

    private fun unregisterDevice(userId: String, unregisterDeviceCallback: UnregisterDeviceCallback?) {
        val observable = createUnregisterObservable(userId)

        val onSuccess: (Boolean) -> Unit = {
            unregisterDeviceCallback?.onUnregisterFinish(it)
        }

        // Called only after the retries below give up, so the caller sees a plain false instead of
        // the exception.
        val onError: (Throwable) -> Unit = {
            unregisterDeviceCallback?.onUnregisterFinish(false)
        }

        executor.execute(
            SingleExecutor.Parameters(
                observable,
                onError,
                onSuccess
            )
        )
    }

    private fun xmppLogout() {
        val xmppDisconnectObservable = connectToRtm.disconnect()
        val xmppLogoutParams = ObservableExecutor.paramBuilder(xmppDisconnectObservable)
            .onSuccess { }
            .onError { Timber.e(it, "RTM ERROR logging out") }
        observableExecutor.execute(xmppLogoutParams)
    }

    private fun createUnregisterObservable(userId: String): Single<Boolean> {
        // The outer retry re-subscribes the whole chain, so a failed unregister fetches the token
        // again, with its own retries. At 30 attempts spaced 30000 ms apart, each stage can keep
        // trying for roughly 15 minutes. Without a provider the result is false at once.
        return deviceTokenProvider?.provideDeviceToken()?.retryWhen(
                SingleRetryWithDelay(
                        maxAttempts = MAX_ATTEMPTS,
                        delayInMilliseconds = DELAY_IN_MILLISECONDS,
                        retryScheduler = executor.executionContext().subscribeScheduler
                )
        )?.flatMap {
            unregisterToken(userId, it)
        }?.retryWhen(
                SingleRetryWithDelay(
                        maxAttempts = MAX_ATTEMPTS,
                        delayInMilliseconds = DELAY_IN_MILLISECONDS,
                        retryScheduler = executor.executionContext().subscribeScheduler
                )
        ) ?: Single.just(false)
    }

    private fun unregisterToken(userId: String, token: String): Single<Boolean> {
        // The constant DEVICE_TYPE is sent with every unregister request from this class.
        return registerDeviceAgent.unregisterDevice(userId, token, DEVICE_TYPE)
    }

    companion object {
        const val DEVICE_TYPE = "ANDROID"
        const val MAX_ATTEMPTS = 30
        const val DELAY_IN_MILLISECONDS = 30000
    }
}
