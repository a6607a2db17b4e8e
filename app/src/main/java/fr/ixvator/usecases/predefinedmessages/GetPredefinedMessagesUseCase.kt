/*
 * Translates any throwable into the use case layer's sealed exception, so the result is always one
 * of its two subclasses, carrying the original message and cause.
 */
package fr.ixvator.usecases.predefinedmessages

import fr.ixvator.repositories.predefinedmessages.PredefinedMessagesException as RepositoryPredefinedMessagesException

// Maps repository exceptions to their use case counterparts
internal fun Throwable.toPredefinedMessagesException() = when (this) {
    is RepositoryPredefinedMessagesException.GenericException -> {
        PredefinedMessagesException.GenericException(this.message, this.cause)
    }
    is RepositoryPredefinedMessagesException.DeletedAdException -> {
        PredefinedMessagesException.DeletedAdException(this.message, this.cause)
    }
    else -> {
        // Any throwable other than the two repository cases falls back to the generic case.
        PredefinedMessagesException.GenericException(this.message, this.cause)
    }
}
