/*
 * Contract for formatting a message's age as plain text or as HTML.
 */
package com.oblera.domain.messaging.utils

import java.util.Date

interface MessagingElapsedTimeDisplay {
    fun elapsedTimeToString(date: Date?): String
    fun elapsedTimeToHTMLString(messageDate: Date): String
}
