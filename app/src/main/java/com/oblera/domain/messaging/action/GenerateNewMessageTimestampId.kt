package com.oblera.domain.messaging.action

import androidx.annotation.WorkerThread

import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.utils.Mockable

import java.util.concurrent.TimeUnit

@Mockable
open class GenerateNewMessageTimestampId(private val messageDAO: GetMessageDAO) {

    /**
     * Blocking DAO read, so this must run off the main thread.
     */
    @WorkerThread
    fun execute(conversationId: Long): Long = messageDAO.lastMessageDate(conversationId) + oneHundredYearsInMilliseconds

    /**
     * Offset added to the last message date so the generated pseudoTimestamp is always ahead of real timestamps.
     */
    internal val oneHundredYearsInMilliseconds = TimeUnit.DAYS.toMillis(100 * 365)

}
