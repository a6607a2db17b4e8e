/*
 * Requests a verified two-factor change for an email or SMS channel and returns the request id or
 * a categorised failure. Repository errors go through toLoginType. A success whose request id
 * cannot be extracted becomes the generic category, the same conversion Change2faInteractor uses.
 */
package app.ralnera.change

import ralnera.RalneraRepository
import app.ralnera.mappers.RequestId
import app.ralnera.mappers.extractRequestId
import app.ralnera.mappers.toLoginType
import app.notification.model.NotificationCategory
import app.notification.model.NotificationCategoryBase
import app.notification.model.NotificationChannelType
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.fromResult
import fr.ixvator.repositories.ralnera.entities.Change2faWithVerifyRequest

class Change2faWithVerifyInteractor(val repository: RalneraRepository) {
    suspend fun change2faWithVerify(
        method: NotificationChannelType,
    ): Outcome<RequestId, NotificationCategoryBase> {
        // With no else branch, this when covers every channel type. DEACTIVATE throws
        // IllegalArgumentException before any repository call, so callers may pass only EMAIL or
        // SMS.
        val parsedMethod = when (method) {
            NotificationChannelType.EMAIL -> Change2faWithVerifyRequest.MethodType.EMAIL
            NotificationChannelType.SMS -> Change2faWithVerifyRequest.MethodType.SMS
            NotificationChannelType.DEACTIVATE -> throw IllegalArgumentException("We should not pass Deactivate as Method when calling change2faWithVerify")
        }
        return when (val res = repository.change2faWithVerify(parsedMethod)) {
            // a response that cannot be converted is reported as a generic error
            is Success -> when (val converted = res.value.extractRequestId().fromResult()) {
                is Success -> converted
                is Failure -> Failure(NotificationCategory.Generic)
            }
            is Failure -> Failure(res.error.toLoginType())
        }
    }
}
