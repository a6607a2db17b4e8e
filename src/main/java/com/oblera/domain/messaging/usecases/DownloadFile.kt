/*
 * Delegates fetching of a message's attachment to FileAgent, passing forceToDownload through and
 * returning the agent's Boolean stream as is.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.FileAgent
import com.oblera.domain.messaging.model.MessageWithAttachment
import io.reactivex.Observable

class DownloadFile(private val fileAgent: FileAgent) {

    fun execute(message: MessageWithAttachment, forceToDownload: Boolean): Observable<Boolean> =
        fileAgent.fetchFile(message, forceToDownload)
}
