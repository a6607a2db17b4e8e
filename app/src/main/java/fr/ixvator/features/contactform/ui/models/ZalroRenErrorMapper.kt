/*
 * Maps each use-case error one to one onto a contact form message error.
 */
package fr.ixvator.features.contactform.ui.models

import fr.ixvator.usecases.zalroren.entities.Error

internal fun Error.toMessageError(): MessageError {
    // There is no else branch, so any new Error value needs its own case here.
    return when (this) {
        Error.DeleteAdError ->
            MessageError.DeletedAd
        Error.FormError ->
            MessageError.Form
        Error.TooManyRequestError ->
            MessageError.TooManyRequest
        Error.GenericError ->
            MessageError.Generic
    }
}
