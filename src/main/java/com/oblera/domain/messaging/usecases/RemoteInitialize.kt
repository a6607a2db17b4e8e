/*
 * Initializes messaging by registering the device's push token with the backend and opening the
 * RTM connection. login wraps token fetch and registration in one Single, runs it through
 * SingleExecutor with the caller's callbacks, then calls connectToRtm.connect. The no-argument
 * login ignores success and logs failures.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.RegisterDeviceAgent
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.domain.messaging.utils.SingleRetryWithDelay
import io.reactivex.Single
import io.reactivex.functions.Function
import timber.log.Timber

internal class RemoteInitialize(
    private val registerDeviceAgent: RegisterDeviceAgent,
    private val executor: SingleExecutor,
    private val deviceTokenProvider: DeviceTokenProvider?,
    private val connectToRtm: ConnectToRtm
) : InitializeMessaging {

    /**
     * Registers the device with the given success and error handlers and connects to RTM
     *
     * @param onNext  the action to do in onSuccess
     * @param onError the action to do in onError
     */
    internal fun login(onNext: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        executor.execute(SingleExecutor.Parameters(createRegistrationObservable(), onError, onNext))
        // connect is called right after the registration is handed off, without waiting for its
        // result, so RTM connects even if registration later fails.
        connectToRtm.connect()
    }

    override fun login() {
        login({ }) { throwable: Throwable ->
            Timber.e(
                throwable,
                "Error registering the device"
            )
        }
    }

    private fun createRegistrationObservable(): Single<Boolean> {
        // The first retryWhen covers only the token fetch. The second sits after flatMap, so on a
        // registration error it resubscribes the whole chain, fetching the token again. Both retry
        // on the executor's subscribe scheduler. A null provider yields an IllegalStateException
        // that reaches onError.
        return deviceTokenProvider?.provideDeviceToken()
            ?.retryWhen(
                SingleRetryWithDelay(
                    MAX_ATTEMPTS,
                    DELAY_IN_MILLISECONDS.toLong(),
                    executor.executionContext().subscribeScheduler
                )
            )
            ?.flatMap(Function<String, Single<Boolean>> { token: String -> registerToken(token) })
            ?.retryWhen(
                SingleRetryWithDelay(
                    MAX_ATTEMPTS,
                    DELAY_IN_MILLISECONDS.toLong(),
                    executor.executionContext().subscribeScheduler
                )
            )
            ?: Single.error(IllegalStateException("deviceTokenProvider is null"))
    }

    private fun registerToken(token: String): Single<Boolean> {
        return registerDeviceAgent.registerDevice(token, DEVICE_TYPE)
    }

    companion object {
        private const val DEVICE_TYPE = "ANDROID"
        /**
         * Used for both retry stages, so one login can make up to this many attempts at each
         * stage.
         */
        private const val MAX_ATTEMPTS = 30
        /**
         * 30 * 1000 = 30,000 ms, a 30-second delay, widened to Long where it is passed.
         */
        private const val DELAY_IN_MILLISECONDS = 30 * 1000
    }
}
