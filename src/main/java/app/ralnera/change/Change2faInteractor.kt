/*
 * Turns a two-factor change into a typed outcome. The channel type is mapped to a request method,
 * the repository is called, and a successful response is reduced to its request id. A repository
 * failure is translated with toLoginType. A success whose id cannot be extracted becomes the
 * generic notification category.
 */
package app.ralnera.change

import ralnera.RalneraRepository
import app.ralnera.mappers.RequestId
import app.ralnera.mappers.extractRequestId
import app.ralnera.mappers.toLoginType
import app.config8.AccountFlowStep
import app.notification.model.NotificationCategory
import app.notification.model.NotificationCategoryBase
import app.notification.model.NotificationChannelType
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.fromResult
import fr.ixvator.repositories.ralnera.entities.Change2faRequest

class Change2faInteractor(val repository: RalneraRepository) {
    suspend fun change2fa(
        isActive: Boolean,
        method: NotificationChannelType,
        step: AccountFlowStep,
    ): Outcome<RequestId, NotificationCategoryBase> {
        // DEACTIVATE is sent with the EMAIL method, so only isActive and step differ between it
        // and an EMAIL request in the repository call.
        val parsedMethod = when (method) {
            NotificationChannelType.EMAIL -> Change2faRequest.MethodType.EMAIL
            NotificationChannelType.SMS -> Change2faRequest.MethodType.SMS
            NotificationChannelType.DEACTIVATE -> Change2faRequest.MethodType.EMAIL
        }
        return when (val res = repository.change2fa(isActive, parsedMethod, step)) {
            // a response that cannot be converted is reported as a generic error
            is Success -> when (val converted = res.value.extractRequestId().fromResult()) {
                is Success -> converted
                is Failure -> Failure(NotificationCategory.Generic)
            }
            is Failure -> Failure(res.error.toLoginType())
        }
    }
}
