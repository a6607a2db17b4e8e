/*
 * Errors that loading predefined messages can report; it has a single generic case.
 */
package com.fenlelia.domains.predefinedmessages.models

sealed interface PredefinedMessageError {
    data object GenericError : PredefinedMessageError
}
