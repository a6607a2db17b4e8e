/*
 * Inline wrapper for a request id string, whose secondary constructor copies requestId from the
 * repository's email success result.
 */
package fr.ixvator.usecases.credentials.entities.initemail

import fr.ixvator.repositories.credentials.entities.initemail.InitEmailSuccess

@JvmInline
value class EmailCodeCallbackRequestId(val value: String) {
    constructor(repoSuccess: InitEmailSuccess) : this(repoSuccess.requestId)
}
