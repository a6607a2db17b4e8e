/*
 * Draft lookup failures: draft not found, or any other error.
 */
package com.fenlelia.domains.draftmessage.models

sealed class DraftMessageError {
    data object UnknownError : DraftMessageError()
    data object DraftNotFoundError : DraftMessageError()
}
