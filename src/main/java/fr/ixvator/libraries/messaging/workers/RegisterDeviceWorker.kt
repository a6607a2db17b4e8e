/*
 * A WorkManager coroutine worker that registers the messaging device token for a user and then
 * registers the device for notifications. doWork reads the user id and token from inputData and
 * maps the use-case outcomes to retry, success or failure. It reports unexpected errors before
 * failing. The companion holds the input-data keys, and the tag that the registrar cancels work
 * by.
 */
package fr.ixvator.libraries.messaging.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import logging.Logger
import outcome.Failure
import app.outcome.Outcome.Success
import registrationerror.Recoverable
import app.state2.Unrecoverable
import tokenregistration.RegisterMessagingDeviceTokenUseCase
import usecases.NotificationUseCase

@Keep
class RegisterDeviceWorker(
    private val notificationUseCase: NotificationUseCase,
    private val registerMessagingDeviceTokenUseCase: RegisterMessagingDeviceTokenUseCase,
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Throws IllegalStateException when the key is absent. The catch-all in doWork turns that into
     * a logged failure, not a retry.
     */
    private fun Data.requireString(key: String): String =
        checkNotNull(getString(key)) { "$key is not present as String" }

    override suspend fun doWork(): Result = try {
        val id: String = inputData.requireString(REGISTER_DEVICE_INPUT_USER_ID)
        val token: String = inputData.requireString(REGISTER_DEVICE_INPUT_TOKEN)
        when (val state = registerMessagingDeviceTokenUseCase.invoke(id, token)) {
            is Success -> {
                val res = notificationUseCase.registerDevice()
                // When device registration fails, the whole work is retried, so the token
                // registration runs again too.
                if (res.exceptionOrNull() != null) Result.retry() else Result.success()
            }
            is Failure -> when (state.state) {
                Recoverable -> Result.retry()
                is Unrecoverable -> Result.failure()
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that WorkManager sees the cancellation, instead of it being reported and
        // mapped to failure.
        throw e
    } catch (e: Throwable) {
        Logger.get().report(e)
        Result.failure()
    }

    companion object {
        const val REGISTER_REPEAT_INTERVAL_DAYS = 14L

        const val REGISTER_DEVICE_INPUT_USER_ID = "REGISTER_DEVICE_INPUT_USER_ID"
        const val REGISTER_DEVICE_INPUT_TOKEN = "REGISTER_DEVICE_INPUT_TOKEN"

        const val REGISTER_DEVICE_TAG = "REGISTER_DEVICE_TAG"
        const val REGISTER_DEVICE_TOKEN = "REGISTER_DEVICE_TOKEN"
    }
}
