/*
 * Draws one message onto a presenter Ui: its text, its elapsed send time as HTML, and a status
 * label picked from the numeric status. The error view is shown only for status -1. Every call
 * then decrements the shared counting idling resource from IdlingResourcesManager, which Espresso
 * tests can observe.
 */
package com.oblera.domain.messaging.ui.actions

import androidx.test.espresso.idling.CountingIdlingResource

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.utils.IdlingResourcesManager
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay

class MessageStatusPrinter(private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
                           private val idling: CountingIdlingResource = IdlingResourcesManager.messageStatusPrinter) {
    fun showStatus(message: Message, ui: MessagePresenter.Ui) {
        ui.showMessage(message.text)
        ui.assignTimeToView(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))
        // Status 0, 4 and any unknown code only hide the error view and set no label. Status 1 and
        // 5 share the sending label.
        when (message.status) {
            2 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R.string.mc_sent)
            }

            3 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R.string.mc_seen)
            }

            0, 4 -> ui.hideErrorView()

            1, 5 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R.string.mc_message_view_sending)
            }

            -1 -> {
                ui.showErrorView()
                ui.showMessageStatus(R.string.mc_failed, true)
            }

            else -> ui.hideErrorView()
        }
        // Skips the decrement when the counter is already zero, because CountingIdlingResource
        // throws if it would go negative.
        if (!idling.isIdleNow)
            idling.decrement()
    }
}
